/*
 * Runs one of four suspend actions chosen by kind, with payload cast to the type that action needs
 * and invitationId used as an invitation id, a page index or a list index. A payload of the wrong
 * type throws ClassCastException at the cast.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import com.privodex.troptop.core.network.InvitationEspace

class InvitationJob(val kind: Int, val invitationId: Int, val payload: Any) {

    suspend fun run() {
        when (kind) {
            0 -> {
                val viewModel = payload as ArchiveViewModel
                val value = viewModel.pendingInvitation.value as InvitationEspace?
                if (value != null && value.id == invitationId) {
                    viewModel.pendingInvitation.value = null
                }
                // Archives are refetched whether or not the pending invitation matched; a failure
                // leaves the current list in place.
                val result = viewModel.repository.fetchArchives()
                (result as? ApiSuccess)?.let { viewModel.archives.value = it.data }
            }
            1 -> {
                val pager = payload as PagerState
                // Scrolls only when no scroll is in progress and the current page differs from the target.
                if (!pager.isScrollInProgress && pager.currentPage != invitationId) {
                    pager.animateScrollToPage(invitationId)
                }
            }
            2 -> {
                (payload as LazyListState).animateScrollToItem(invitationId)
            }
            else -> {
                val viewModel = payload as InvitationViewModel
                // A success carrying false triggers refresh, true leaves the view as it is, and a
                // failure publishes the error through uiState.
                when (val result = viewModel.repository.answerInvitation(invitationId) as ApiResult<*>) {
                    is ApiSuccess -> {
                        val answered = result.data as Boolean
                        if (!answered) viewModel.refresh()
                    }
                    is ApiFailure -> {
                        val state = viewModel.uiState
                        val errorState = ActionState(error = result.error)
                        state.value = errorState
                    }
                }
            }
        }
    }
}
