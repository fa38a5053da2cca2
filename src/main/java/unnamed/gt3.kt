package unnamed

import kotlinx.coroutines.delay

/** Shared static helpers. */
object gt3 {
    /** kotlinx-coroutines delay. */
    @JvmStatic
    suspend fun w(timeMillis: Long) = delay(timeMillis)
}
