package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.privodex.troptop.R
import com.privodex.troptop.core.network.EspaceResume
import com.privodex.troptop.core.network.InvitationEspace

// Click and input lambdas under the compiled code's class names; kind is the case the code picks.

/** Copies an invitation's code (3); saves the first and last name (15); switches to a space, then closes (16). */
class y5(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : c21 {
    override fun invoke(): Any? = when (kind) {
        3 -> ((b as Context).getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("code", c as String))
        15 -> (a as AppViewModel).saveName((b as j22).value as String, (c as j22).value as String)
        else -> {
            (a as AppViewModel).switchSpace(b as EspaceResume)
            (c as c21).invoke()
        }
    }
}

/** Shares an invitation's message (3); shows a message on the host (12); picks a category in the entry form (29). */
class w1(private val kind: Int, private val a: Any?, private val b: Any?) : c21 {
    override fun invoke(): Any? = when (kind) {
        3 -> (b as Context).startActivity(
            Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (a as InvitationEspace).shareMessage), null)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
        12 -> (a as ay).show(b as String)
        else -> Unit // the entry form's category choice: its view model comes with that form
    }
}

/** An editable text's change: handed to the content's callback. */
class v1(private val kind: Int, private val onEdit: Any?, private val content: Any?) : n21 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = (content as (Any?) -> Any?)(p1)
}

/** A field's setter: the state takes the new text. */
class z5(private val state: j22, private val kind: Int) : n21 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}
class StateSetter(private val state: j22, private val kind: Int) : n21 {
    override fun invoke(p1: Any?): Any? {
        state.value = p1
        return Unit
    }
}

/** Opens a dialog: the state becomes true. */
class rw(private val state: j22, private val kind: Int) : c21 {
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
class ExportLauncherAction(private val launcher: ru1, private val result: ExportResult, private val kind: Int) : c21 {
    override fun invoke(): Any? = launcher.launch(result.name)
}

// Placeholders: the smallest types ComposeContentLambda, ScreenContentLambda and ProfileContent need;
// their behaviour comes with the issues of their screens (10 sign-up, 11 report, 12 profile, 13 home, 14 spaces).

/** Issue 14: an action's state, busy (a) and saved (c). */
class f4(@JvmField val a: Boolean, @JvmField val c: Boolean)

/** Issue 13: the entry form's state, its chosen category id (e). */
class kv2(@JvmField val e: Int?)

/** Issue 13: where a message is shown. */
open class ay {
    open fun show(message: String) {}
}

/** Issue 13: a page's state, busy (a), and what its header shows (b, with md0). */
class tx(@JvmField val a: Boolean, @JvmField val b: sl?)
class sl
class md0

/** Issue 13/14: the values the refused-operations section and the editable field take. */
class tc2
class ul0

/** Issue 11: the system's save dialog (ActivityResultLauncher of a document name) and the share action. */
class ru1(private val launcher: (String) -> Unit) {
    fun launch(name: String) = launcher(name)
}
class ExportContextAction(private val context: Context, private val result: ExportResult, private val label: String, private val kind: Int) : c21 {
    override fun invoke(): Any? = Unit
}

/** Issue 13: the refused operations section's content. */
class jq(private val state: t63, private val devise: Any?, private val content: Any?, private val extra: tc2?) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = Unit
}

/** The export panel's button labels: the offers, share, save. */
object ExportScreenSingletons {
    @JvmField val offreButtonContent = r70(BlockContent { Text(stringResource(R.string.voir_offres)) })
    @JvmField val contextActionContent = r70(BlockContent { Text(stringResource(R.string.partager)) })
    @JvmField val launcherActionContent = r70(BlockContent { Text(stringResource(R.string.enregistrer)) })
}
