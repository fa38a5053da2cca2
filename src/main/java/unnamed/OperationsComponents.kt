package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import com.privodex.troptop.core.network.Operation

/** The Operations tab's building blocks. */
object OperationsComponents {
    /** A screen's title with a line under it. */
    @JvmStatic
    @Composable
    fun sectionHeader(title: String, modifier: Modifier? = null, subtitle: String) {
        Column(modifier ?: Modifier) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            Text(subtitle, color = LocalExtendedColors.current.secondaryText.color(), style = MaterialTheme.typography.bodyMedium)
        }
    }

    /** A labelled amount in a card, the amount in [color]. */
    @JvmStatic
    @Composable
    fun amountCell(label: String, amount: String, color: Long, modifier: Modifier) {
        Column(card(modifier, null).padding(12.dp)) {
            Text(label, color = LocalExtendedColors.current.secondaryText.color(), style = MaterialTheme.typography.bodySmall)
            Text(amount, color = color.color(), style = MaterialTheme.typography.titleMedium)
        }
    }

    /** The card look: rounded, on the surface colour, with an outline. */
    @JvmStatic
    @Composable
    fun card(modifier: Modifier, shape: Shape?): Modifier {
        val s = shape ?: RoundedCornerShape(12.dp)
        return modifier.clip(s).background(MaterialTheme.colorScheme.surface).border(1.dp, LocalExtendedColors.current.outline.color(), s)
    }

    /** One chip per option, [selected] marked; a click hands the option's index to [onSelect]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun filterChips(options: List<String>, selected: Int, onSelect: Function1<*, *>, modifier: Modifier? = null, chipModifier: Modifier? = null) {
        Row(modifier ?: Modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            options.forEachIndexed { i, option ->
                FilterChip(i == selected, { (onSelect as (Any?) -> Any?)(i) }, { Text(option) }, chipModifier ?: Modifier)
            }
        }
    }

    /** The load error's message on the error colours; nothing without an error. */
    @JvmStatic
    @Composable
    fun errorBanner(error: LoadError?) {
        if (error == null) return
        Text(
            error.message, Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.errorContainer).padding(12.dp),
            color = MaterialTheme.colorScheme.onErrorContainer, style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** A failed load of the operations: its message. */
class LoadError(@JvmField val message: String)

/** What the Operations tab's header asks for: previous or next period, a type filter (null for all), a search. */
class OperationsActions(
    @JvmField val previous: () -> Unit,
    @JvmField val next: () -> Unit,
    @JvmField val filter: (String?) -> Unit,
    @JvmField val search: (String) -> Unit,
)

/** The previous (0) or next (1) period button's click. */
class OperationsPeriodAction(private val actions: OperationsActions, private val which: Int) : () -> Unit {
    override fun invoke() = if (which == 0) actions.previous() else actions.next()
}

/** The filter chips' choice (0: all, 1: exits, 2: entries) or the search text (1). */
class OperationsInputAction(private val actions: OperationsActions, private val which: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) = when (which) {
        0 -> actions.filter(listOf(null, "sortie", "entree")[p1 as Int])
        else -> actions.search(p1 as String)
    }
}

/** An operation of the tab's list. */
open class OperationItem(@JvmField val operation: Operation)
