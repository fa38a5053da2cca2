/*
 * An immutable pair of indices, checked by the constructor: start must be at least 0 and end at
 * least start. Interval(2, 2) is accepted, while Interval(-1, 0) and Interval(3, 1) throw
 * IllegalArgumentException.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

public final class Interval {
    public final int start;
    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        if (start < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("negative start index");
        }
        if (end < start) {
            InlineClassHelperKt.throwIllegalArgumentException("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Interval)) {
            return false;
        }
        Interval interval = (Interval) other;
        if (start != interval.start) {
            return false;
        }
        return end == interval.end;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times start's hash plus end's hash, so Interval(1, 2) gives 31 + 2 = 33.
        int result = Integer.hashCode(start) * 31;
        return Integer.hashCode(end) + result;
    }

    @Override
    public final String toString() {
        return DataClassHelpers.appendIntAndChar(new StringBuilder("Interval(start=").append(start).append(", end="), end, ')');
    }
}
