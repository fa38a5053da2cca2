package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/** The owner of a scale: f is its Animatable. */
class sc(@JvmField val f: Animatable<Float, AnimationVector1D>)
