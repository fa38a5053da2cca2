package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** The sign-up form's state: the server's error (its fieldErrors under the fields) and whether the call runs. */
class InscriptionUiState(@JvmField val error: ApiError?, @JvmField val loading: Boolean)

/** Signs the member up on the API and keeps the session it answers. */
class InscriptionViewModel(private val api: ApiClient, private val session: SessionStore) : ViewModel() {
    val uiState = mutableStateOf(InscriptionUiState(null, false))

    /** Without an invitation code the space is created with its name and type; with one, its space is joined. */
    fun inscrire(prenom: String, email: String, motDePasse: String, nomEspace: String?, typeEspace: String?, codeInvitation: String?) {
        uiState.value = InscriptionUiState(null, true)
        val body = buildJsonObject {
            put("prenom", prenom.trim())
            put("email", email.trim())
            put("mot_de_passe", motDePasse)
            if (codeInvitation.isNullOrBlank()) {
                put("nom_espace", nomEspace?.trim())
                put("type_espace", typeEspace)
            } else {
                put("code_invitation", codeInvitation.trim())
            }
        }
        viewModelScope.launch {
            uiState.value = when (val result = safeApiCall { api.inscription(body) }) {
                is ApiSuccess -> InscriptionUiState(null, false).also { session.save(result.data.token, result.data.profile) }
                is ApiFailure -> InscriptionUiState(result.error, false)
            }
        }
    }
}
