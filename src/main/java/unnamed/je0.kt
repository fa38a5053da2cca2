package unnamed

import kotlin.coroutines.CoroutineContext

/** A CoroutineContext under its short name, delegating to the real one. */
class je0(val context: CoroutineContext) : CoroutineContext by context
