package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.privodex.troptop.core.network.InvitationEspace
import com.privodex.troptop.core.network.InvitationSaisie
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** The active space's invitations on the API; [invitations] holds the open ones as last read or changed. */
class InvitationRepository(private val api: ApiClient) {
    val invitations = MutableStateFlow(emptyList<InvitationEspace>())

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchInvitations(): ApiResult<List<InvitationEspace>> =
        safeApiCall { api.invitations().invitations as List<InvitationEspace> }.also { if (it is ApiSuccess) invitations.value = it.data }

    /** A new invitation for that role: it opens the list. */
    suspend fun create(role: String): ApiResult<InvitationEspace> =
        safeApiCall { api.createInvitation(InvitationSaisie(role)) }.also {
            if (it is ApiSuccess) invitations.value = listOf(it.data) + invitations.value
        }

    /** Archives an open invitation: true when it is archived, and then it leaves the open list. */
    suspend fun answerInvitation(id: Int): ApiResult<Boolean> = when (val result = safeApiCall { api.archiveInvitation(id) }) {
        is ApiSuccess -> {
            if (result.data.archivee) invitations.value = invitations.value.filter { it.id != id }
            ApiSuccess(result.data.archivee)
        }
        is ApiFailure -> result
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchArchives(): ApiResult<List<InvitationEspace>> = safeApiCall { api.archives().invitations as List<InvitationEspace> }
}

/** The invitation just made (its code shown until closed or archived) and the archived invitations. */
class ArchiveViewModel(@JvmField val repository: InvitationRepository) : ViewModel() {
    val pendingInvitation = MutableStateFlow<InvitationEspace?>(null)
    val archives = MutableStateFlow(emptyList<InvitationEspace>())
    val uiState = MutableStateFlow(ActionState())

    init {
        viewModelScope.launch { InvitationJob(0, 0, this@ArchiveViewModel).run() }
    }

    fun create(role: String, then: (InvitationEspace) -> Unit) {
        uiState.value = ActionState(busy = true)
        viewModelScope.launch {
            when (val result = repository.create(role)) {
                is ApiSuccess -> {
                    pendingInvitation.value = result.data
                    uiState.value = ActionState()
                    then(result.data)
                }
                is ApiFailure -> uiState.value = ActionState(error = result.error)
            }
        }
    }
}

/** The open invitations: archiving one (an answer of the API) and reading them again. */
class InvitationViewModel(@JvmField val repository: InvitationRepository) : ViewModel() {
    val uiState = MutableStateFlow(ActionState())
    val invitations get() = repository.invitations

    init {
        viewModelScope.launch { refresh() }
    }

    suspend fun refresh() {
        val result = repository.fetchInvitations()
        uiState.value = if (result is ApiFailure) ActionState(error = result.error) else ActionState()
    }
}
