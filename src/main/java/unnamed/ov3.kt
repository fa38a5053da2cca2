package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object ov3 {
    /** withContext(context, block) */
    suspend fun <T> P(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
