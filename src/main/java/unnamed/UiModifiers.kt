package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.unit.dp
import com.privodex.troptop.R
import com.privodex.troptop.core.network.Devise
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Alignments and arrangements under the code's names. */
class HorizontalAlign(a: Alignment.Horizontal) : Alignment.Horizontal by a
class VerticalAlign(a: Alignment.Vertical) : Alignment.Vertical by a
class BoxAlign(a: Alignment) : Alignment by a

object UiSupport {
    @JvmField val start = HorizontalAlign(Alignment.Start)
    @JvmField val top = VerticalAlign(Alignment.Top)
    @JvmField val centerVertically = VerticalAlign(Alignment.CenterVertically)
    @JvmField val center = BoxAlign(Alignment.Center)

    /** An amount with the currency's decimals and its code, grouped the French way: "1 200,50 XAF". */
    @JvmStatic
    fun formatAmount(amount: BigDecimal, devise: Devise): String =
        (NumberFormat.getNumberInstance(Locale.FRANCE) as DecimalFormat).apply {
            minimumFractionDigits = devise.decimals
            maximumFractionDigits = devise.decimals
        }.format(amount).replace('\u202f', ' ') + " " + devise.code

    /** An ISO date as "12 mars 2024"; the text as it is when it is no date. */
    @JvmStatic
    fun formatDate(date: String): String =
        runCatching { LocalDate.parse(date.take(10)).format(DateTimeFormatter.ofPattern("d MMM yyyy", Locale.FRENCH)) }.getOrDefault(date)

    /** A member's role as shown: its label for the known roles, else the role with a capital. */
    @OptIn(InternalComposeApi::class)
    @JvmStatic
    fun roleLabel(role: String?, c: Composer): String = when (role) {
        "proprietaire" -> c.consume(LocalResources).getString(R.string.role_proprietaire)
        "membre" -> c.consume(LocalResources).getString(R.string.role_membre)
        else -> role.orEmpty().replaceFirstChar { it.titlecase() }
    }
}
object sy {
    @JvmField val r = Alignment.Start
    @JvmField val o = Alignment.Top
    @JvmField val p = Alignment.CenterVertically
    @JvmField val f = Alignment.TopStart
}
object RowArrangements { @JvmField val spaceBetween = Arrangement.SpaceBetween }
object ip { @JvmField val b = Arrangement.SpaceBetween }

/** Arrangement.spacedBy(space); the alignment argument is the start alignment spacedBy puts there. */
open class SpacedArrangement(@JvmField val space: Float, alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    override fun equals(other: Any?) = other is SpacedArrangement && other.space == space
    override fun hashCode() = space.hashCode()
}
class gp(space: Float, alignment: bp) : SpacedArrangement(space, alignment)
class ArrangementAlignment(kind: Int, unused: Byte)
class bp(kind: Int, unused: Byte)

/** A rounded corner shape. */
data class RoundedShape(val shape: Shape) : Shape by shape
object CornerShapes {
    @JvmStatic fun rounded(radius: Float) = RoundedShape(RoundedCornerShape(radius.dp))
}

object ModifierClips {
    @JvmStatic fun clip(m: Modifier, shape: Shape): pz1 = mod(m.clip(shape))
}

object ComposeUtils {
    @JvmStatic fun materialize(c: Composer, m: Modifier): pz1 = mod(c.materialize(m))
    @JvmStatic fun border(m: Modifier, width: Float, color: Long, shape: Shape): pz1 = mod(m.border(width.dp, color.color(), shape))
}

object by1 {
    /** Two modifier extensions whose effect the code does not show: the modifier unchanged. */
    @JvmStatic fun p(m: Modifier): pz1 = mod(m)
    @JvmStatic fun q(m: Modifier): pz1 = mod(m)
}

fun Long.color() = Color(toULong())
fun Color.long() = value.toLong()
