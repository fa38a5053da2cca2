/*
 * Holds the Operations tab's period, type filter, search text and last load error, and keeps the
 * period's operations in step with the repository. On each month change it starts a sync for that
 * period and switches its local observation to the new period. The visible list is derived from
 * the observed list by filter and search.
 */
package com.privodex.troptop

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ApiFailure
import unnamed.LoadError
import unnamed.OperationRepository
import unnamed.PendingOperation
import unnamed.SessionStore
import java.time.YearMonth

/** The Operations tab over OperationRepository: the period's operations synced from the API and observed locally, by type and search. */
class OperationsViewModel(private val repository: OperationRepository, session: SessionStore) : ViewModel() {
    /**
     * Starts at the profile's period key, else the current month as YearMonth's yyyy-MM text.
     */
    val month = mutableStateOf(session.getProfil()?.periode?.cle ?: YearMonth.now().toString())
    val filterType = mutableStateOf<String?>(null)
    val query = mutableStateOf("")
    val error = mutableStateOf<LoadError?>(null)
    private val all = mutableStateOf(emptyList<PendingOperation>())
    /**
     * Recomputed when all, filterType or query change. A null filter keeps every type, a blank
     * query matches every libelle, and a null libelle reads as empty. Example: the query " loy "
     * matches "Loyer".
     */
    val operations = derivedStateOf {
        all.value.filter { item ->
            (filterType.value == null || item.operation.type == filterType.value) &&
                item.operation.libelle.orEmpty().contains(query.value.trim(), ignoreCase = true)
        }
    }

    /** The operations the server refused, to correct or discard. */
    val refused = mutableStateOf(emptyList<PendingOperation>())

    fun discard(item: PendingOperation) {
        viewModelScope.launch { repository.discardOperation(item.operation.uuid) }
    }

    init {
        // Without an owner id, refused stays empty.
        session.ownerId()?.let { owner -> viewModelScope.launch { repository.observeRefused(owner).collect { refused.value = it } } }
        viewModelScope.launch {
            // collectLatest cancels the previous period's observation and its pending sync when
            // month changes. A failed sync sets error; any other result clears it.
            snapshotFlow { month.value }.collectLatest { periode ->
                launch { error.value = (repository.syncOperations(periode) as? ApiFailure)?.let { LoadError(it.error.message.orEmpty()) } }
                repository.observeOperations(periode).collect { all.value = it }
            }
        }
    }
}
