package unnamed

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** A composition local as the code reads it (consume / j): a composable read giving the code's own type. */
open class LocalKey(private val reader: @Composable () -> Any?) {
    @Suppress("UNCHECKED_CAST")
    fun read(c: Composer): Any? = (reader as (Composer, Int) -> Any?)(c, 0)
}
class d73(reader: @Composable () -> Any?) : LocalKey(reader)

/** The Material colour scheme with the colours the code reads as fields. */
class ColorPalette(@JvmField val scheme: ColorScheme) {
    @JvmField val primary = scheme.primary.long()
}
class d50(scheme: ColorScheme) {
    @JvmField val a = scheme.primary.long()
    @JvmField val w = scheme.error.long()
}
object ThemeLocals { @JvmField val colors = LocalKey { ColorPalette(MaterialTheme.colorScheme) } }
object f50 { @JvmField val a = d73 { d50(MaterialTheme.colorScheme) } }

/** Text styles and the Material type scale with the styles the code reads as fields. */
open class TextStyleSpec(@JvmField val style: TextStyle)
class cf3(style: TextStyle) : TextStyleSpec(style)
class TypeScale(t: Typography) {
    @JvmField val headerStyle = cf3(t.titleMedium)
    @JvmField val captionStyle = cf3(t.bodySmall)
}
class kk3(t: Typography) {
    @JvmField val f = cf3(t.headlineSmall)
    @JvmField val g = cf3(t.titleLarge)
    @JvmField val k = cf3(t.bodyMedium)
    @JvmField val l = cf3(t.bodySmall)
    @JvmField val m = cf3(t.labelLarge)
}
object TypographyLocals { @JvmField val typography = LocalKey { TypeScale(MaterialTheme.typography) } }
object mk3 { @JvmField val a = d73 { kk3(MaterialTheme.typography) } }
object m01 {
    @JvmField val h = FontWeight.SemiBold
    @JvmField val i = FontWeight.Bold
}

/** The app's colours beyond the Material scheme, provided by [LocalExtendedColors]. */
class ExtendedColors(
    @JvmField val negative: Long = Color(0xFFC62828).long(),
    @JvmField val outline: Long = Color(0xFFCAC4D0).long(),
    @JvmField val fieldBackground: Long = Color(0xFFF3EDF7).long(),
    @JvmField val secondaryText: Long = Color(0xFF625B71).long(),
)
val LocalExtendedColors = staticCompositionLocalOf { ExtendedColors() }
object ExtendedLocals { @JvmField val extendedColors = LocalKey { LocalExtendedColors.current } }
/** The icon tints of the spaces list: the current space, the others. */
object SpaceColors {
    @JvmField val current = Color(0xFF6750A4).long()
    @JvmField val other = Color(0xFF625B71).long()
}

class SelectionColors(@JvmField val colors: TextSelectionColors)
object SelectionLocals { @JvmField val selection = LocalKey { SelectionColors(LocalTextSelectionColors.current) } }

object ColorValues {
    @JvmField val BLACK = Color.Black.long()
    @JvmField val TRANSPARENT = Color.Transparent.long()
    @JvmField val UNSPECIFIED = Color.Unspecified.long()
}
