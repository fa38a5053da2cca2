/*
 * Describes gesture thresholds. Implementers must supply touch slop and the two long members.
 * Fling velocity defaults to Float.MAX_VALUE, handwriting slop to 2, and its line margin to 16.
 */
package unnamed;

import androidx.compose.ui.util.InlineClassHelperKt;

public interface ViewConfiguration {

    long b();

    long c();

    default float getMaximumFlingVelocity() {
        return Float.MAX_VALUE;
    }

    default float getHandwritingSlop() {
        return 2.0f;
    }

    default float getHandwritingGestureLineMargin() {
        return 16.0f;
    }

    float getTouchSlop();

    /**
     * packFloats puts the first 48 in the high 32 bits of one long and the second in the low 32
     * bits, and callers unpack width and height from those halves.
     */
    default long getMinimumTouchTargetSize() {
        // The default size is built from 48 by 48.
        return InlineClassHelperKt.packFloats(48.0f, 48.0f);
    }
}
