package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import kotlinx.coroutines.delay

/** Shared static helpers: delay (w), a space's icon (B). */
object gt3 {
    /** kotlinx-coroutines delay. */
    @JvmStatic
    suspend fun w(timeMillis: Long) = delay(timeMillis)

    /** A space's icon. */
    @JvmStatic
    fun B() = i91(Icons.Filled.Home)
}
