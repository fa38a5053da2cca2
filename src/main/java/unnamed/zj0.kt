package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object zj0 {
    /** Dispatchers.IO */
    @JvmField
    val f: CoroutineDispatcher = Dispatchers.IO
}
