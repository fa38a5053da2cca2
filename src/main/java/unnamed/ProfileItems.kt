package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material3.Card
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.privodex.troptop.R
import com.privodex.troptop.TropTopApp
import com.privodex.troptop.core.network.EspaceResume
import com.privodex.troptop.core.network.Profil

// The profile screen's list items (ProfileContent adds them in this order).

object ProfileSingletons {
    /** The screen's title. */
    @JvmField val leadingItem = ComposableBlock(-1, BlockContent { Text(stringResource(R.string.onglet_profil), style = MaterialTheme.typography.headlineSmall) }, true)
}

/** The profile the view model last had, else the one the screen was given. */
@Composable
private fun current(vm: AppViewModel, given: Profil): Profil = vm.profil.collectAsState().value ?: given

/** A clickable line of the profile with its label. */
@Composable
private fun actionRow(label: Int, onClick: Action) = ListComponents.row(stringResource(label), null, 0, null, null, false, false, onClick, null)

/**
 * The member and the current space: the name (a click asks for the name editor: [editName] true, [prenom] and [nom]
 * filled from the name), the role, the current space (a click opens the spaces, [onSpaces]); busy while [action] is.
 */
class ProfileSummaryItem(
    private val editName: WritableState, private val profile: Profil, private val onSpaces: Action, private val prenom: WritableState,
    private val nom: WritableState, private val vm: AppViewModel, private val action: ReadableState,
) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = Card(Modifier.fillMaxWidth()) {
        val p = current(vm, profile)
        val espace = p.espaces.firstOrNull { (it as EspaceResume).actif } as EspaceResume?
        Column(Modifier.padding(16.dp)) {
            Text(p.compte.nom, Modifier.fillMaxWidth().clickable {
                prenom.value = p.compte.nom.substringBefore(' ')
                nom.value = p.compte.nom.substringAfter(' ', "")
                editName.value = true
            }, style = MaterialTheme.typography.titleLarge)
            Text(UiSupport.roleLabel(p.membre.role, currentComposer), style = MaterialTheme.typography.bodyMedium)
            if (espace != null) ListComponents.row(
                espace.nom, Icons.Filled.Home, MaterialTheme.colorScheme.primary.long(), null,
                typeLabel(espace.type, currentComposer) + " · " + espace.devise, false, false, onSpaces, null,
            )
            if ((action.value as ActionState).busy) LinearProgressIndicator(Modifier.fillMaxWidth())
        }
    }
}

/** The current period, the month's first day and the member's rights. */
class ProfileInfoItem(private val profile: Profil, private val vm: AppViewModel, private val kind: Int) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = Column(Modifier.padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        val p = current(vm, profile)
        Text(stringResource(R.string.profil_periode, p.periode.libelle, UiSupport.formatDate(p.periode.debut), UiSupport.formatDate(p.periode.fin)))
        Text(stringResource(R.string.profil_jour_debut, p.espace.startDay))
        val droits = listOfNotNull(
            R.string.droit_lecture.takeIf { p.membre.permissions.lecture }, R.string.droit_ecriture.takeIf { p.membre.permissions.ecriture },
            R.string.droit_administration.takeIf { p.membre.permissions.administration },
        )
        Text(stringResource(R.string.profil_droits, droits.map { stringResource(it) }.joinToString(", ")))
    }
}

/** The space's screens: its spaces, the name, the invitations. */
class ActionsItem(private val onSpaces: Action, private val onName: Action, private val onInvitations: Action, private val kind: Int) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = Column {
        actionRow(R.string.profil_espaces, onSpaces)
        actionRow(R.string.profil_nom, onName)
        actionRow(R.string.profil_invitations, onInvitations)
    }
}

/** The invitations' archives; the members, offer and devices it is handed have no screen here, so they show nothing. */
class ProfileActionsItem(
    private val profile: Profil, private val onMembers: Action, private val onOffer: Action, private val onDevices: Action,
    private val onArchives: Action, private val kind: Int,
) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = actionRow(R.string.profil_archives, onArchives)
}

/** The update check and where the update stands (ApkUpdater.updateState); the help it is handed has no screen here. */
class ActionPairItem(private val onUpdate: Action, private val onHelp: Action, private val kind: Int) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        OutlinedButton({ onUpdate.invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.profil_mise_a_jour)) }
        val state by (LocalContext.current.applicationContext as TropTopApp).container.updater.updateState.collectAsState()
        when (val s = state) {
            UpdateUpToDate -> stringResource(R.string.maj_a_jour)
            is UpdateAvailable -> stringResource(R.string.maj_disponible, s.apk.versionCode)
            is UpdatePermissionRequired -> stringResource(R.string.maj_autorisation, s.apk.versionCode)
            is UpdateInstalling -> stringResource(R.string.maj_installation, s.apk.versionCode)
            is UpdateFailed -> s.message
            else -> null
        }?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
    }
}

/** The settings: budget alerts and the daily reminder (saved at once), the theme, the banner's message, logout. */
class SettingsItem(
    private val theme: ReadableState, private val vm: AppViewModel, private val onLogout: Action, private val banner: WritableState,
    private val kind: Int,
) : ComposeContent() {
    @Composable
    override fun Content(scope: Any?) = Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val settings by vm.settings.collectAsState()
        @Composable
        fun switch(label: Int, on: Boolean, change: (Boolean) -> ExportFilter) = Row(
            Modifier.fillMaxWidth().toggleable(on) { vm.saveSettings(change(it)) }, verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(stringResource(label), Modifier.weight(1f))
            Switch(on, null)
        }
        switch(R.string.canal_alertes, settings.alertesActives) { settings.copy(alertesActives = it) }
        switch(R.string.canal_rappels, settings.rappelsActifs) { settings.copy(rappelsActifs = it) }
        val themes = listOf(R.string.theme_systeme, R.string.theme_clair, R.string.theme_sombre)
        // A tap moves the theme to the next one and saves it.
        Text(
            stringResource(R.string.profil_theme, stringResource(themes[(theme.value as Int).coerceIn(0, 2)])),
            Modifier.fillMaxWidth().clickable { vm.saveSettings(settings.copy(theme = ((theme.value as Int) + 1) % 3)) },
        )
        (banner.value as String?)?.let {
            Text(it, Modifier.clickable { banner.value = null }, color = MaterialTheme.colorScheme.error)
        }
        OutlinedButton({ onLogout.invoke() }, Modifier.fillMaxWidth()) { Text(stringResource(R.string.deconnexion)) }
    }
}
