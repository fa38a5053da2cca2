package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home

/** A space's icon (B). */
object gt3 {
    /** A space's icon. */
    @JvmStatic
    fun B() = i91(Icons.Filled.Home)
}
