package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** The read-only view of a state flow, [d] (asStateFlow(), ReadonlyStateFlow). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class pp2(@JvmField val d: StateFlow<Any?>) : StateFlow<Any?> by d

/** pp2<T>(flow), as Kotlin code writes it. */
fun <T> pp2(state: w63): pp2 = pp2(d = state)
