package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

object u92 {
    /** stateIn(scope, started, initial), as a read-only [pp2]. */
    @JvmStatic
    fun V(flow: Flow<Any?>, scope: CoroutineScope, started: SharingStarted, initial: Any?): pp2 = pp2(d = flow.stateIn(scope, started, initial))
}
