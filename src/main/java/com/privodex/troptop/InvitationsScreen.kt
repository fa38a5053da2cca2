/*
 * Shows a space's invitations: a button creates one, the new invitation's code appears with a
 * close action, and a two-page pager lists the open and the archived invitations. Two view models
 * use the container's invitations source: ArchiveViewModel provides creation, the pending
 * invitation and the archives, and InvitationViewModel provides the open list and its own action
 * state. Their flows are collected as state, so each emission redraws the screen. Follow-up steps
 * run as InvitationJob calls, each given a case number and a target (the list state, the pager or
 * a view model), launched in the composition's coroutine scope.
 */
package com.privodex.troptop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.privodex.troptop.core.network.InvitationEspace
import kotlinx.coroutines.launch
import unnamed.ActionState
import unnamed.ArchiveViewModel
import unnamed.BlockContent
import unnamed.ComposableBlock
import unnamed.ComposeContentLambda
import unnamed.FormComponents
import unnamed.InvitationJob
import unnamed.InvitationViewModel
import unnamed.ListComponents
import unnamed.UiSupport
import unnamed.c21
import unnamed.r70

/** Opens the space's invitations over the tabs on [page] (the profile's "invitations" item, 0, and "archives" item, 1, call it). */
fun AppNavigation.openInvitations(page: Int = 0) = open { InvitationsScreen(page) }

/**
 * The space's invitations: a new one's code to copy or share (ComposeContentLambda case 0), then the open
 * invitations (each can be archived) and the archived ones, on two pages.
 */
@Composable
fun InvitationsScreen(page: Int = 0) {
    val container = (LocalContext.current.applicationContext as TropTopApp).container
    // Each view model is keyed by its class, so the two live side by side in the same owner's
    // store.
    val archiveVm = viewModel { ArchiveViewModel(container.invitations) }
    val invitationVm = viewModel { InvitationViewModel(container.invitations) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The pager starts on the page it was given and always has two pages.
    val pager = rememberPagerState(page) { 2 }
    // Held outside the pager so the create callback can pass it to InvitationJob; page 1 remembers
    // its own list state instead.
    val openList = rememberLazyListState()
    val pending by archiveVm.pendingInvitation.collectAsState()
    val open by invitationVm.invitations.collectAsState()
    val archives by archiveVm.archives.collectAsState()
    // Read as ActionState through casts further down; busy drives the create button.
    val creating by archiveVm.uiState.collectAsState()
    val answering by invitationVm.uiState.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.invitations), style = MaterialTheme.typography.titleLarge)
        FormComponents.actionButton(stringResource(R.string.nouvelle_invitation), (creating as ActionState).busy, null) {
            // Creates a member invitation. If the created invitation is not yet in the open list,
            // indexOf gives -1, which is raised to 0.
            archiveVm.create("membre") { created ->
                scope.launch { InvitationJob(2, (invitationVm.invitations.value as List<*>).indexOf(created).coerceAtLeast(0), openList).run() }
            }
        }
        (pending as InvitationEspace?)?.let { invitation ->
            val close = object : c21 { override fun invoke() = scope.launch { InvitationJob(0, invitation.id, archiveVm).run() } }
            FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Case 0 gets the invitation, the context, its code (empty if null) and the close
                // action.
                val block = ComposeContentLambda(invitation, context, invitation.code.orEmpty(), close, 0)
                ComposableBlock(CODE_KEY, block, true)(this, currentComposer, 0)
            }
        }
        // The creation error wins; the other view model's error shows only when creation has none.
        FormComponents.errorMessage((creating as ActionState).error ?: (answering as ActionState).error)
        PrimaryTabRow(pager.currentPage) {
            listOf(R.string.invitations_ouvertes, R.string.invitations_archivees).forEachIndexed { page, title ->
                Tab(pager.currentPage == page, { scope.launch { InvitationJob(1, page, pager).run() } }, text = { Text(stringResource(title)) })
            }
        }
        HorizontalPager(pager, Modifier.weight(1f)) { page ->
            LazyColumn(state = if (page == 0) openList else rememberLazyListState()) {
                // Page 0 lists the open invitations and page 1 the archived ones.
                items((if (page == 0) open else archives) as List<*>) { item ->
                    val invitation = item as InvitationEspace
                    // Only open invitations get an archive button; archived rows pass null.
                    val archive = if (page == 0) r70(BlockContent {
                        // Both jobs run in one coroutine, so the second starts only after the
                        // first returns.
                        TextButton({ scope.launch { InvitationJob(3, invitation.id, invitationVm).run(); InvitationJob(0, invitation.id, archiveVm).run() } }) {
                            Text(stringResource(R.string.archiver))
                        }
                    }) else null
                    // The date comes from formatDate and the creator shows as empty text when
                    // absent.
                    val line = stringResource(R.string.invitation_par, UiSupport.roleLabel(invitation.role, currentComposer), UiSupport.formatDate(invitation.expiresOn), invitation.createdBy.orEmpty())
                    // The row title falls back to the invitation's index when it has no code.
                    ListComponents.row(invitation.code ?: invitation.index, null, 0L, null, line, false, false, null, archive)
                }
            }
        }
    }
}

private const val CODE_KEY = 1_403_227_513
