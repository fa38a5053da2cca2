@file:JvmName("Drawings")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A width x height dp area filled with the paint. */
@Composable
fun render(width: Float, height: Float, paint: PaintSpec) {
    Canvas(Modifier.size(width.dp, height.dp)) { drawRect(paint.brush) }
}
