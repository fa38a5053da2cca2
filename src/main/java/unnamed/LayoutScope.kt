/*
 * Exposes the wrapped scope's layoutDirection through a getter, read again on each call.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.LayoutDirection

/** A Compose MeasureScope. */
class LayoutScope(@JvmField val scope: MeasureScope) {
    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection
}
