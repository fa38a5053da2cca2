package unnamed

import com.privodex.troptop.core.network.InvitationEspace

class InvitationJob(val kind: Int, val invitationId: Int, val payload: Any) {

    suspend fun run() {
        // Payload type must match kind, otherwise the cast throws ClassCastException.
        when (kind) {
            0 -> {
                val viewModel = payload as ArchiveViewModel
                val value = viewModel.pendingInvitation.value as InvitationEspace?
                if (value != null && value.id == invitationId) {
                    viewModel.pendingInvitation.h(null)
                }
                val result = viewModel.repository.fetchArchives()
                (result as? ApiSuccess)?.let { viewModel.archives.h(it.data) }
            }
            1 -> {
                val scrollState = payload as hn1
                // Scrolls only when i.b() is false and the position differs from the target.
                if (!scrollState.i.b() && scrollState.h() != invitationId) {
                    hn1.l(scrollState, invitationId)
                }
            }
            2 -> {
                val scroller = (payload as um1).s
                scroller.f(invitationId)
            }
            else -> {
                val viewModel = payload as InvitationViewModel
                when (val result = viewModel.repository.answerInvitation(invitationId) as ApiResult<*>) {
                    is ApiSuccess -> {
                        val answered = result.data as Boolean
                        // A false answer triggers a refresh; a failure posts an error state
                        // instead.
                        if (!answered) viewModel.refresh()
                    }
                    is ApiFailure -> {
                        val state = viewModel.uiState
                        val errorState = f4(result.error, false, 5)
                        state.i(null, errorState)
                    }
                }
            }
        }
    }
}
