package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

object u92 {
    /** first() */
    suspend fun D(flow: Flow<*>): Any? = flow.first()
}
