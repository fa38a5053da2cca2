package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Merged suspend lambdas, chosen by kind: 19 runs a seekable transition's initial value animations. */
class h3(@JvmField val kind: Int, continuation: Any?, @JvmField val owner: Any?) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        (owner as ty2).runAnimations()
    }
}
