/*
 * Bridges the code's Material calls to Compose: strings read from the Resources composition local,
 * text and text-style providers, icons, vector images built from path steps, and an outlined text
 * field. Colours travel as Long values and are turned back into Color with color(). Text styles,
 * modifiers and fills are unwrapped from their holder classes just before the Material call.
 * VectorBuilder collects PathStep nodes through addPath, and its build result is a VectorIcon that
 * IconViews.draw renders. outlinedTextField reads 42 colours from a FieldColors array laid out the
 * way FieldColorDefaults.copy builds it.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.privodex.troptop.R

/** stringResource(id) and stringResource(id, args) read through the composer the code hands over. */
@OptIn(InternalComposeApi::class)
object StringResources {
    /**
     * Reads LocalResources through the composer that is passed in rather than the implicit one, so
     * Java callers that hold only a Composer can still fetch a string.
     */
    @JvmStatic fun get(id: Int, c: Composer): String = c.consume(LocalResources).getString(id)
}

/** TextAlign by its value (3 is Center). */
class TextAlignment(@JvmField val value: Int)

/** Material's Text with the arguments [TextViews.text] takes from the code's call. */
@Composable
fun materialText(
    text: String, modifier: Modifier?, color: Long, fontWeight: FontWeight?, textAlign: TextAlignment?,
    softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyleSpec?,
) = Text(
    text, modifier ?: Modifier, color.color(), fontWeight = fontWeight, textAlign = textAlign?.let { TextAlign.values()[it.value - 1] },
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style?.style ?: LocalTextStyle.current,
)

/** ProvideTextStyle(style) { content } */
@Composable
fun provideTextStyle(style: TextStyleSpec, content: r70) = ProvideTextStyle(style.style) { content.g(currentComposer, 0) }

/** An icon: an ImageVector under the code's names. */
open class VectorIcon(@JvmField val image: ImageVector)

/**
 * A null modifier becomes Modifier. When tint is left out, it is the current LocalContentColor
 * packed into a Long, so Java callers can pass any colour already in that form.
 */
object IconViews {
    @JvmStatic
    @Composable
    fun draw(icon: VectorIcon, description: String?, modifier: Modifier? = null, tint: Long = LocalContentColor.current.long()) =
        Icon(icon.image, description, modifier ?: Modifier, tint.color())
}

/** ImageVector.Builder with the code's arguments; tint and blend mode are always left to their defaults. */
class VectorBuilder(
    name: String, width: Float, height: Float, viewportWidth: Float, viewportHeight: Float,
    tint: Long, blendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * Only the name, size, viewport and autoMirror reach Tink-free ImageVector.Builder; tint,
     * blendMode and defaults are taken but not passed on, so the builder keeps its own defaults
     * for them.
     */
    private val builder = ImageVector.Builder(name, width.dp, height.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)
    fun build() = VectorIcon(builder.build())

    companion object {
        @JvmStatic
        fun addPath(b: VectorBuilder, path: List<*>, fill: SolidFill) {
            // Each element must be a PathStep, or the cast throws ClassCastException. The steps'
            // nodes keep their list order and are filled with the SolidFill's brush.
            b.builder.addPath(path.map { (it as PathStep).node }, fill = fill.brush)
        }
    }
}
/**
 * Each subclass fixes one PathNode when it is constructed. PathMove moves to a point, PathLine
 * draws to an absolute point, PathRelativeLine draws to an offset from the current point, and
 * PathClose closes the contour.
 */
open class PathStep(@JvmField val node: PathNode)
class PathMove(x: Float, y: Float) : PathStep(PathNode.MoveTo(x, y))
class PathLine(x: Float, y: Float) : PathStep(PathNode.LineTo(x, y))
class PathRelativeLine(dx: Float, dy: Float) : PathStep(PathNode.RelativeLineTo(dx, dy))
object PathClose : PathStep(PathNode.Close)
/**
 * The Long is unpacked into a brush once, when the fill is made, so every addPath given this fill
 * reuses the same brush.
 */
class SolidFill(color: Long) { @JvmField val brush = SolidColor(color.color()) }

object NavigationIcons { @JvmStatic fun forwardIcon() = VectorIcon(Icons.AutoMirrored.Filled.KeyboardArrowRight) }

object CommonLambdas {
    /**
     * Both lambdas are created once and shared, so every text field that passes them gets the same
     * instances on each recomposition.
     */
    @JvmField val searchPlaceholder: @Composable () -> Unit = { Text(stringResource(R.string.rechercher)) }
    @JvmField val searchLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Search, null) }
}

/** The outlined text field's colours: the Material defaults with the code's changes ([FieldColors.values], Unspecified keeps). */
object FieldColorDefaults {
    /**
     * Ignores both arguments and returns the object itself, so only the chained copy call decides
     * the colours.
     */
    @JvmStatic fun defaults(colors: ColorPalette, selection: SelectionColors) = FieldColorDefaults

    /**
     * Joins the first ten colours and the rest, in order, into one array. The selection argument
     * is dropped, matching the null that outlinedTextField passes in that slot.
     */
    fun copy(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        selection: Any?, vararg rest: Long,
    ) = FieldColors(longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9) + rest)
}
class FieldColors(@JvmField val values: LongArray)

/** OutlinedTextField(value, onValueChange, modifier, placeholder, leadingIcon, singleLine, shape, colors). */
@Suppress("UNCHECKED_CAST")
@Composable
fun outlinedTextField(
    value: String, onValueChange: Function1<*, *>, modifier: Modifier, placeholder: Any?, leadingIcon: Any?,
    singleLine: Boolean, shape: Shape, colors: FieldColors,
) {
    /**
     * Converts every Long to a Color up front. Because indexing goes up to v[41], an array with
     * fewer than 42 entries throws IndexOutOfBoundsException.
     */
    val v = colors.values.map { it.color() }
    /**
     * v[0] to v[9] fill the copy's first ten colours and the eleventh argument is null. v[10]
     * onward fill the remaining slots in order. onValueChange is cast so that any one-argument
     * function can receive the new text.
     */
    OutlinedTextField(
        value, { (onValueChange as (Any?) -> Any?)(it) }, modifier,
        placeholder = placeholder as (@Composable () -> Unit)?, leadingIcon = leadingIcon as (@Composable () -> Unit)?,
        singleLine = singleLine, shape = shape,
        colors = OutlinedTextFieldDefaults.colors().copy(
            v[0], v[1], v[2], v[3], v[4], v[5], v[6], v[7], v[8], v[9], null, v[10], v[11], v[12], v[13], v[14], v[15],
            v[16], v[17], v[18], v[19], v[20], v[21], v[22], v[23], v[24], v[25], v[26], v[27], v[28], v[29], v[30], v[31],
            v[32], v[33], v[34], v[35], v[36], v[37], v[38], v[39], v[40], v[41],
        ),
    )
}
