package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;

/** Compose foundation precondition failures. */
public final class Preconditions {
    public static void throwIllegalArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
    }
}
