package unnamed

import androidx.compose.ui.unit.IntOffset

/** A Compose Placeable.PlacementScope. */
class Modifier(@JvmField val scope: androidx.compose.ui.layout.Placeable.PlacementScope) {
    companion object {
        /** Places the child at the packed offset. */
        @JvmStatic
        fun place(scope: Modifier, child: Placeable, offset: Long) {
            with(scope.scope) { child.placeable.place(IntOffset((offset shr 32).toInt(), offset.toInt())) }
        }
    }
}
