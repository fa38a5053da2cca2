package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's Int.coerceIn. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
