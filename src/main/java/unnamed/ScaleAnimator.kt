/*
 * Animates owner's f toward scale with target as the spec, suspending until animateTo returns and
 * passing its result back.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.FiniteAnimationSpec

class ScaleAnimator(val kind: Int, val owner: sc, val scale: Float, val target: AnimationSpec<Float>) {
    suspend fun animate(): Any? {
        // Kind 0 requires a FiniteAnimationSpec target, otherwise the cast throws.
        val target = if (kind == 0) {
            target as FiniteAnimationSpec<Float>
        } else {
            // Any other kind passes the spec through unchanged.
            target
        }
        return owner.f.animateTo(scale, target)
    }
}
