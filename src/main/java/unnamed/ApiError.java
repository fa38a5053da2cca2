/*
 * Describes a failed request as an immutable value: an error kind, plus an optional HTTP status,
 * code, message, field-error map and retry delay. Two shortcut constructors lead into the full
 * one. equals, hashCode and toString all cover the same six fields, so two errors with equal
 * fields compare as equal.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class ApiError {
    public final ErrorKind kind;
    public final int httpStatus;
    public final String code;
    public final String message;
    public final Map fieldErrors;
    public final Integer retryAfterSeconds;

    // the last argument is a bit mask telling which arguments take their default value
    public ApiError(ErrorKind kind, int httpStatus, String message, int defaults) {
        // Bit 2 resets httpStatus to 0, bit 4 resets code to null and bit 8 resets message to
        // null. Without bit 4 the code is the fixed string below, never a caller value. For
        // example, defaults 6 keeps the message but gives status 0 and a null code. fieldErrors is
        // always an empty map and retryAfterSeconds is always null.
        this(kind, (defaults & 2) != 0 ? 0 : httpStatus, (defaults & 4) != 0 ? null : "FILE_NON_VIDE", (defaults & 8) != 0 ? null : message, MapsKt.emptyMap(), null);
    }

    // An error of that kind alone, with no status, code or message.
    public ApiError(ErrorKind kind) {
        this(kind, 0, null, 14);
    }

    public final ErrorKind getKind() {
        return kind;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiError)) {
            return false;
        }
        ApiError apiError = (ApiError) other;
        if (kind != apiError.kind) {
            return false;
        }
        if (httpStatus != apiError.httpStatus) {
            return false;
        }
        if (!NullSafeEquality.equal(code, apiError.code)) {
            return false;
        }
        if (!NullSafeEquality.equal(message, apiError.message)) {
            return false;
        }
        if (!NullSafeEquality.equal(fieldErrors, apiError.fieldErrors)) {
            return false;
        }
        if (!NullSafeEquality.equal(retryAfterSeconds, apiError.retryAfterSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in the same order that equals checks them, multiplying by 31
        // between steps. A null code, message or retry delay adds 0.
        int result = kind.hashCode() * 31;
        int withStatus = DataClassHelpers.hashInt(httpStatus, result, 31);
        String code = this.code;
        int withCode = (withStatus + (code == null ? 0 : code.hashCode())) * 31;
        String message = this.message;
        int withMessage = (withCode + (message == null ? 0 : message.hashCode())) * 31;
        int withFields = (fieldErrors.hashCode() + withMessage) * 31;
        Integer retryAfterSeconds = this.retryAfterSeconds;
        return withFields + (retryAfterSeconds != null ? retryAfterSeconds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ApiError(kind=");
        builder.append(kind);
        builder.append(", httpStatus=");
        builder.append(httpStatus);
        builder.append(", code=");
        StringBuilderHelpers.appendPair(builder, code, ", message=", message, ", champs=");
        return builder.append(fieldErrors).append(", retryAfterSeconds=").append(retryAfterSeconds).append(")").toString();
    }

    public ApiError(ErrorKind kind, int httpStatus, String code, String message, Map fieldErrors, Integer retryAfterSeconds) {
        // A null kind fails here with a NullPointerException, before any field is set.
        kind.getClass();
        this.kind = kind;
        this.httpStatus = httpStatus;
        this.code = code;
        this.message = message;
        this.fieldErrors = fieldErrors;
        this.retryAfterSeconds = retryAfterSeconds;
    }
}
