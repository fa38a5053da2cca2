package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.util.packFloats

/** A Compose geometry Rect. */
class Bounds(@JvmField val rect: Rect) {
    /** The packed Size of the rect. */
    fun size(): Long = packFloats(rect.width, rect.height)

    companion object {
        @JvmField
        val EMPTY = Bounds(Rect.Zero)
    }
}
