package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.FiniteAnimationSpec

/** An animation spec of a float. */
typealias tk = AnimationSpec<Float>

/** A finite animation spec of a float. */
typealias f63 = FiniteAnimationSpec<Float>

/** The owner of a scale: f is its Animatable. */
class sc(@JvmField val f: Animatable<Float, AnimationVector1D>)

/** animation-core Animatable functions. */
object rj {
    /** animateTo(target, spec) with the default initial velocity and no block (mask 12). */
    @JvmStatic
    suspend fun c(animatable: Animatable<Float, AnimationVector1D>, target: Float, spec: tk, continuation: Any?, mask: Int): Any? =
        animatable.animateTo(target, spec)
}
