package unnamed;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.TwoWayConverter;

/** animation-core TwoWayConverter. */
public interface ValueConverter extends TwoWayConverter<Object, AnimationVector> {
}
