/*
 * Settles state toward from in one suspend pass, calling members of state and animatable in a
 * fixed order and ending with ty2.l and state.q.
 */
package unnamed

import androidx.compose.animation.core.AnimationConstants

class SeekSettler(
    private val from: Any?,
    private val to: Any?,
    private val state: ty2,
    private val animatable: oi3,
    private val threshold: Float,
    private val scope: se0,
) {

    suspend fun run() {
        if (from != to) {
            ty2.i(state)
        } else {
            state.n = null
            // When from equals to and state.c already holds from, the method returns before any of
            // the later steps.
            if (state.c.value == from) return
        }
        val sameTarget = from == to
        val fraction = threshold

        if (!sameTarget) {
            val animation = animatable
            animation.p(from)
            animation.n(0L)
            state.b.setValue(from)
            animation.j(fraction)
        }

        state.r(fraction)

        if (state.m.h()) {
            ov3.D(scope, null, null, h3(19, null, state), 3)
        } else {
            state.l = AnimationConstants.UnspecifiedTime
        }
        ty2.l(state)
        state.q()
    }
}
