package unnamed

import kotlin.coroutines.Continuation

/** A Continuation, delegating to the real one. */
class CoroutineContinuation(continuation: Continuation<Any?>) : Continuation<Any?> by continuation
