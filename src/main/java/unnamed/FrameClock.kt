/*
 * Bridges Compose's frame clock onto two non-suspending methods, withFrame and fold, that
 * implementers supply; the overrides adapt the library's calls to them.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Compose MonotonicFrameClock: withFrame is withFrameNanos, fold takes the operation first. */
interface FrameClock : MonotonicFrameClock {
    /**
     * Receives the raw continuation: return the frame callback's result directly, or return the
     * suspension marker and resume the continuation later.
     */
    fun withFrame(onFrame: LambdaFunction, continuation: Continuation<*>): Any?

    fun fold(operation: ComposeFunction2, initial: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R =
        suspendCoroutineUninterceptedOrReturn<Any?> { withFrame(LambdaFunction { onFrame(it as Long) }, it) } as R

    /**
     * Swaps the argument order and wraps the typed operation so implementers see untyped values.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        fold(ComposeFunction2 { acc, element -> operation(acc as R, element as CoroutineContext.Element) }, initial) as R
}
