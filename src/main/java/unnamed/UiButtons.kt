package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.privodex.troptop.R
import com.privodex.troptop.core.network.Categorie
import com.privodex.troptop.core.network.PeriodePrecedente

/** Material's Button (or TextButton) with a content the code hands over. */
@Composable
fun button(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, text: Boolean, content: r70) {
    val body: @Composable RowScope.() -> Unit = { content.invoke(this, currentComposer, 0) }
    if (text) TextButton({ onClick() }, modifier ?: Modifier, enabled, content = body)
    else Button({ onClick() }, modifier ?: Modifier, enabled, content = body)
}

/** The app's form pieces: a text field with its label, icon and error; a button that shows progress while loading; an error line. */
@Suppress("UNCHECKED_CAST")
object FormComponents {
    @JvmStatic
    @Composable
    fun textField(
        value: String, onValueChange: Function1<*, *>, label: String, isPassword: Boolean = false, keyboardType: Int = 0,
        error: String? = null, modifier: Modifier? = null, readOnly: Boolean = false, maxLength: Int = 0, leadingIcon: ImageVector? = null,
        imeAction: Int = 0, trailingIcon: ImageVector? = null, contentType: qf? = null,
    ) = OutlinedTextField(
        value, { (onValueChange as (Any?) -> Any?)(it) }, (modifier ?: Modifier).fillMaxWidth(), readOnly = readOnly,
        label = { Text(label) }, leadingIcon = leadingIcon?.let { { Icon(it, null) } },
        trailingIcon = trailingIcon?.let { { Icon(it, null) } }, supportingText = error?.let { { Text(it) } }, isError = error != null,
        visualTransformation = if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (isPassword) KeyboardType.Password else if (keyboardType == 6) KeyboardType.Email else KeyboardType.Text,
            imeAction = if (imeAction == 6) ImeAction.Next else ImeAction.Default,
        ),
        singleLine = true,
    )

    @JvmStatic
    @Composable
    fun actionButton(label: String, loading: Boolean, modifier: Modifier?, onClick: Function0<*>) =
        Button({ onClick() }, (modifier ?: Modifier).fillMaxWidth(), enabled = !loading) {
            if (loading) CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp) else Text(label)
        }

    @JvmStatic
    @Composable
    fun errorMessage(error: ApiError?) {
        if (error != null) Text(error.message ?: error.code.orEmpty(), color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodyMedium)
    }
}

/** The app's list pieces: rows, a section, a divider, chips, a flow row, the create-envelope button and the current space's mark. */
object ListComponents {
    /** A titled section around [content]. */
    @JvmStatic
    @Composable
    fun section(title: String, content: r70? = null) = Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        content?.g(currentComposer, 0)
    }

    /** The envelope list's create button. */
    @JvmField val newEnvelopeButton = r70(BlockContent { Text(stringResource(R.string.nouvelle_enveloppe)) })

    /** An operation: title, the line under it, and its signed amount (entries in the primary colour, exits in the negative one). */
    @JvmStatic
    @Composable
    fun operationRow(title: String, subtitle: String, amount: String, isEntree: Boolean, onClick: Function0<*>?, amountColor: Long = ColorValues.UNSPECIFIED) =
        Row(
            Modifier.fillMaxWidth().clickable(onClick != null) { onClick?.invoke() }.padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.bodyLarge)
                Text(subtitle, color = LocalExtendedColors.current.secondaryText.color(), style = MaterialTheme.typography.bodySmall)
            }
            val color = if (amountColor != ColorValues.UNSPECIFIED) amountColor
                else if (isEntree) MaterialTheme.colorScheme.primary.long() else LocalExtendedColors.current.negative
            Text(amount, color = color.color(), style = MaterialTheme.typography.titleSmall)
        }

    /** A row with an icon, a title and a line under it, clickable when [onClick] is set, [trailing] at its end. */
    @JvmStatic
    @Composable
    fun row(
        title: String, icon: ImageVector?, tint: Long, modifier: Modifier? = null, subtitle: String?, emphasized: Boolean = false,
        destructive: Boolean, onClick: Function0<*>?, trailing: r70?,
    ) = Row(
        (modifier ?: Modifier).fillMaxWidth().clickable(onClick != null) { onClick?.invoke() }.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) Icon(icon, null, tint = tint.color())
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (subtitle != null) Text(subtitle, color = LocalExtendedColors.current.secondaryText.color(), style = MaterialTheme.typography.bodySmall)
        }
        trailing?.g(currentComposer, 0)
    }

    /** A divider starting [indent] from the start. */
    @JvmStatic
    @Composable
    fun divider(indent: Float = 0f) = HorizontalDivider(Modifier.padding(start = indent.dp))

    /** The current space's mark. */
    @JvmField val currentMark = r70(BlockContent { Icon(Icons.Filled.Check, null, tint = MaterialTheme.colorScheme.primary) })

    /** An editable text: the text, which calls onEdit when clicked (its editing comes with the screens that use it). */
    @JvmStatic
    @Composable
    fun editableText(text: String, onChange: Function1<*, *>, onEdit: Function0<*>, appUl: ul0?, editable: Boolean = true) =
        Text(text, Modifier.fillMaxWidth().clickable(editable) { onEdit() })

    /** A budget list's status: a progress bar while it loads, then the last call's error. */
    @JvmStatic
    @Composable
    fun loadStatus(loading: LoadingState?, error: BudgetError?) {
        if (loading?.loading == true) LinearProgressIndicator(Modifier.fillMaxWidth())
        FormComponents.errorMessage(error?.error)
    }

    /** Material's FilterChip; the arguments after the label are its defaults (R8 folded them). */
    @JvmStatic
    @Composable
    fun filterChip(selected: Boolean, onClick: Function0<*>, label: r70, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?, shape: Any?, colors: Any?) =
        FilterChip(selected, { onClick() }, { label.g(currentComposer, 0) })

    /** FlowRow with the code's arrangements and content. */
    @JvmStatic
    @Composable
    fun flowRow(
        modifier: Modifier? = null, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top, itemVerticalAlignment: Alignment.Vertical = Alignment.Top,
        maxItemsInEachRow: Int = Int.MAX_VALUE, maxLines: Int = Int.MAX_VALUE, content: r70,
    ) = FlowRow(modifier ?: Modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow, maxLines) {
        content.invoke(this, currentComposer, 0)
    }
}


/** Autofill hints of a field (ContentType): [b] the hint set. */
class qf(@JvmField val b: Set<String>)
object tc0 {
    @JvmField val d = qf(setOf("emailAddress"))
    @JvmField val e = qf(setOf("username"))
    @JvmField val f = qf(setOf("newPassword"))
    @JvmField val g = qf(setOf("personGivenName"))
}

/** Contents of the compiled blocks: the invitation code, the renewal of the previous envelopes, a category, a styled block. */
class InvitationCodeLabel(private val code: String) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = Text(code, style = MaterialTheme.typography.titleMedium)
}
class RenewEnvelopesLabel(private val periode: PeriodePrecedente) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) {
        val n = periode.enveloppeCount
        Text(pluralStringResource(R.plurals.reconduire_enveloppes, n, n))
    }
}
class CategoryLabel(private val categorie: Any?) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = Text((categorie as Categorie).nom)
}
class RenderContent(private val render: r21) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) {
        render.g(adapt(currentComposer), 0)
    }
}

/** The space type chips of the sign-up form: one per type, the chosen one in [state]. */
class TypeEspaceChips(private val types: List<*>, private val state: j22) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = types.forEach { type ->
        FilterChip(state.value == type, { state.value = type }, { Text(typeLabel(type.toString(), currentComposer)) })
    }
}

/** A space type's label (type_menage, type_pro, type_chantier, else type_famille). */
@OptIn(InternalComposeApi::class)
fun typeLabel(type: String, c: Composer): String = c.consume(LocalResources).getString(
    when (type) { "menage" -> R.string.type_menage; "pro" -> R.string.type_pro; "chantier" -> R.string.type_chantier; else -> R.string.type_famille },
)
