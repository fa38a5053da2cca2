package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

/** Shared static helpers. */
public final class cf {
    /** DpSize(width.dp, height.dp), packed. */
    public static long c(float width, float height) {
        return InlineClassHelperKt.packFloats(width, height);
    }
}
