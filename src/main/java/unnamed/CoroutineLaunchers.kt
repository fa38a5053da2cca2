@file:JvmName("CoroutineLaunchers")

package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Density

/** The scope the content is laid out in. */
class RenderScope(@JvmField val scope: BoxScope?)

/** The text the node shows. */
class LayoutNodeData(@JvmField val text: String)

/** How the node measures and places its content. */
class MeasureBlock(@JvmField val policy: MeasurePolicy)

class DensityValue(@JvmField val density: Density)

/** The modifier that takes the pointer input. */
class PointerModifier(@JvmField val modifier: Modifier)

class FocusStateValue(@JvmField var state: FocusState? = null)

class TextStyleValue(@JvmField val style: TextStyle)

class ClipShape(@JvmField val shape: Shape)

/**
 * A node showing its text in the style, with the density, clipped to the shape, measured by the
 * block; function hears of focus changes while enabled.
 */
@Composable
fun render(
    scope: RenderScope,
    node: LayoutNodeData,
    measure: MeasureBlock,
    density: DensityValue,
    pointer: PointerModifier,
    focus: FocusStateValue,
    style: TextStyleValue,
    enabled: Boolean,
    shape: ClipShape,
    function: LambdaFunction,
) {
    CompositionLocalProvider(LocalDensity provides density.density) {
        Layout(
            content = { BasicText(node.text, style = style.style) },
            modifier = pointer.modifier.clip(shape.shape).onFocusChanged {
                focus.state = it
                if (enabled) function.invoke(it)
            },
            measurePolicy = measure.policy,
        )
    }
}
