package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.content.FileProvider
import com.privodex.troptop.BudgetViewModel
import com.privodex.troptop.R
import com.privodex.troptop.core.network.Categorie
import com.privodex.troptop.core.network.Devise
import com.privodex.troptop.core.network.EspaceResume
import com.privodex.troptop.core.network.InvitationEspace

// Click and input lambdas of the compiled blocks; each takes the values its block captures.

/** Copies an invitation's code (the invitation is captured, not read). */
class CopyInvitationCode(invitation: InvitationEspace, private val context: Context, private val code: String) : c21 {
    override fun invoke(): Any? = (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("code", code))
}

/** Saves the first and last name. */
class SaveName(private val vm: AppViewModel, private val prenom: j22, private val nom: j22) : c21 {
    override fun invoke(): Any? = vm.saveName(prenom.value as String, nom.value as String)
}

/** Switches to a space, then closes. */
class SwitchSpace(private val vm: AppViewModel, private val espace: EspaceResume, private val then: c21) : c21 {
    override fun invoke(): Any? {
        vm.switchSpace(espace)
        return then.invoke()
    }
}

/** Shares an invitation's message. */
class ShareInvitation(private val invitation: InvitationEspace, private val context: Context) : c21 {
    override fun invoke(): Any? = context.startActivity(
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, invitation.shareMessage), null)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}

/** Renews the previous period's envelopes, then shows the message. */
class RenewEnvelopes(private val vm: BudgetViewModel, private val message: String) : c21 {
    override fun invoke(): Any? = vm.reconduire(message)
}

/** Picks a category in the entry form. */
class PickCategory(private val vm: OperationFormViewModel, private val categorie: Categorie) : c21 {
    override fun invoke(): Any? = vm.category(categorie)
}

/** An editable text's change: handed to the content's callback (onEdit is captured, not read). */
class TextChange(onEdit: c21, private val content: n21) : n21 {
    override fun invoke(p1: Any?): Any? = content(p1)
}

/** A field's setter: the state takes the new text. */
class StateSetter(private val state: j22, private val kind: Int) : n21 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/** Opens a dialog: the state becomes true. */
class OpenDialog(private val state: j22) : c21 {
    override fun invoke(): Any? {
        state.value = true
        return Unit
    }
}

/** The sign-up form's submit: the form's six values to the view model. */
class InscriptionSubmit(
    private val vm: InscriptionViewModel, private val prenom: j22, private val email: j22, private val password: j22,
    private val nomEspace: j22, private val typeEspace: j22, private val code: j22,
) : c21 {
    override fun invoke(): Any? = vm.inscrire(
        prenom.value as String, email.value as String, password.value as String, nomEspace.value as String?, typeEspace.value as String?, code.value as String?,
    )
}

/** The export panel's format buttons: CSV (0) or ZIP (1). */
class ExportFormatClick(private val vm: OffreViewModel, private val kind: Int) : c21 {
    override fun invoke(): Any? = vm.setExportFormat(if (kind == 0) "csv" else "zip")
}

/** Saves the exported file where the person picks (the launcher asks for a document named like the file). */
class ExportLauncherAction(private val launcher: ru1, private val result: ExportResult) : c21 {
    override fun invoke(): Any? = launcher.launch(result.name)
}

// The states and view models ComposeContentLambda, ScreenContentLambda and ProfileContent read, with the fields
// they read.

/** An action's state: under way (busy), its error, done (saved). */
class ActionState(@JvmField val busy: Boolean = false, @JvmField val error: ApiError? = null, @JvmField val saved: Boolean = false)

/** A budget page's state: an action under way (busy), the error of the last call. */
class BudgetActionState(@JvmField val busy: Boolean, @JvmField val error: BudgetError?)
class BudgetError(@JvmField val error: ApiError)

/** A budget page's loading state: a load under way. */
class LoadingState(@JvmField val loading: Boolean)

/** The refused-operations section's discard action. */
class DiscardAction(@JvmField val discard: (PendingOperation) -> Unit)

/** What the editable field takes (ListComponents.editableText); nothing reads it. */
class ul0

/** The system's save dialog (an ActivityResultLauncher of a document name) and the share action. */
class ru1(private val launcher: (String) -> Unit) {
    fun launch(name: String) = launcher(name)
}
/** The FileProvider that serves the app's files to other apps (the manifest's provider). */
const val FILES_AUTHORITY = "com.privodex.troptop.fichiers"

/** Shares the exported file: the system's chooser, titled [label], over a FileProvider uri of it. */
class ExportContextAction(private val context: Context, private val result: ExportResult, private val label: String) : c21 {
    override fun invoke(): Any? = context.startActivity(
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).setType(result.mime).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, FILES_AUTHORITY, result.file)),
            label,
        ),
    )
}

/** The refused operations section's content: each refused operation with the server's reason; a tap corrects it (content), [DiscardAction] discards it. */
class RefusedOperationsList(private val state: t63, private val devise: Any?, private val content: Any?, private val extra: DiscardAction?) : ComposeContent() {
    @Suppress("UNCHECKED_CAST")
    @Composable
    override fun Content(scope: Any?) = (state.value as List<PendingOperation>).forEach { item ->
        val op = item.operation
        ListComponents.operationRow(op.libelle.orEmpty(), item.message.orEmpty(), UiSupport.formatAmount(op.montant, devise as Devise), op.type == "entree", { (content as (Any?) -> Any?)(item) })
        extra?.let { TextButton({ it.discard(item) }) { Text(stringResource(R.string.abandonner)) } }
    }
}

/** The export panel's button labels: the offers, share, save. */
object ExportScreenSingletons {
    @JvmField val offreButtonContent = r70(BlockContent { Text(stringResource(R.string.voir_offres)) })
    @JvmField val contextActionContent = r70(BlockContent { Text(stringResource(R.string.partager)) })
    @JvmField val launcherActionContent = r70(BlockContent { Text(stringResource(R.string.enregistrer)) })
}
