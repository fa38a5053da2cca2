package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privodex.troptop.core.network.ActiverRequest
import com.privodex.troptop.core.network.EspaceResume
import com.privodex.troptop.core.network.Profil
import com.privodex.troptop.core.network.ProfilPatch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The account and space view model: switch space, save the name, the settings, logout. */
class AppViewModel(
    private val api: ApiClient, private val session: SessionStore, private val preferences: PreferencesRepository,
    private val operations: OperationsDao, private val outbox: OutboxDao,
) : ViewModel() {
    /** The profile as the server last answered it. */
    val profil = session.profilState

    /** The switch's and the save's state: busy, error, saved. */
    val action = mutableStateOf(ActionState())

    /** The last failure's message, for the profile's banner. */
    val banner = mutableStateOf<String?>(null)

    /** The alert and reminder switches and the theme, as kept in the preferences. */
    val settings = preferences.settings.stateIn(viewModelScope, SharingStarted.Eagerly, ExportFilter())

    fun saveName(prenom: String, nom: String) = update { api.patchMe(ProfilPatch(prenom.trim(), nom.trim(), null, null, 12)) }

    fun switchSpace(espace: EspaceResume) = update { api.activer(ActiverRequest(espace.membreId)) }

    fun saveSettings(settings: ExportFilter) {
        viewModelScope.launch { preferences.saveSettings(settings) }
    }

    /** Ends the session and empties the local operations and the requests still to send. */
    fun logout() {
        viewModelScope.launch {
            operations.deleteAll()
            outbox.deleteAll()
            session.clear()
        }
    }

    private fun update(call: suspend () -> Profil) {
        action.value = ActionState(busy = true)
        banner.value = null
        viewModelScope.launch {
            when (val result = safeApiCall(call)) {
                is ApiSuccess -> session.saveProfil(result.data).also { action.value = ActionState(saved = true) }
                is ApiFailure -> {
                    banner.value = result.error.message
                    action.value = ActionState(error = result.error)
                }
            }
        }
    }
}
