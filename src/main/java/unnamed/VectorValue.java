/*
 * Holds one AnimationVector in a final field and stores the reference exactly as it is given.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector;

/** An animation-core AnimationVector. */
public final class VectorValue {
    public final AnimationVector vector;

    public VectorValue(AnimationVector vector) {
        this.vector = vector;
    }
}
