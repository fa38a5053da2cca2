/*
 * Returns a new VectorValue around a fresh copy of the wrapped vector made by animation-core's
 * copy, so the source vector is left as it was.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVectorsKt;

/** animation-core AnimationVector functions. */
public final class Vectors {
    public static VectorValue copy(VectorValue value) {
        return new VectorValue(AnimationVectorsKt.copy(value.vector));
    }
}
