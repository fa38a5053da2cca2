package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a [w63] (asStateFlow()). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class pp2(flow: w63) : StateFlow<Any?> by flow

/** pp2<T>(flow), as Kotlin code writes it. */
fun <T> pp2(state: w63): pp2 = pp2(flow = state)
