package com.privodex.troptop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privodex.troptop.core.network.Devise
import com.privodex.troptop.core.network.EspaceResume
import com.privodex.troptop.core.network.Profil
import unnamed.ApiFailure
import unnamed.AppContainer
import unnamed.ComposableBlock
import unnamed.LazyScope
import unnamed.LoadError
import unnamed.OperationItem
import unnamed.OperationsActions
import unnamed.OperationsScreen
import unnamed.PeriodAmountUtils
import unnamed.StateRef
import unnamed.du
import unnamed.g33
import java.time.YearMonth
import java.util.Currency

/** The Operations tab's choices: the period shown, the type filter (null for all) and the search text. */
class OperationsTabState(profil: Profil?) {
    val profile = mutableStateOf(profil)
    val month = mutableStateOf(profil?.periode?.cle ?: YearMonth.now().toString())
    val filterType = mutableStateOf<String?>(null)
    val query = mutableStateOf("")
    val error = mutableStateOf<LoadError?>(null)
    val actions = OperationsActions(
        previous = { month.value = PeriodAmountUtils.shiftMonth(month.value, -1) },
        next = { month.value = PeriodAmountUtils.shiftMonth(month.value, 1) },
        filter = { filterType.value = it },
        search = { query.value = it },
    )

    /** The current space's currency, with its usual number of decimals. */
    val currency: Devise = (profil?.espaces?.firstOrNull { (it as EspaceResume).actif } as EspaceResume?)?.devise
        ?.let { code -> Devise(3, code, runCatching { Currency.getInstance(code).defaultFractionDigits }.getOrDefault(0)) } ?: Devise()
}

/**
 * The Operations tab: the period's operations from the local table, synced with the API each time the period
 * changes, narrowed by type and search; OperationsScreen as the list's header item, then one row per operation.
 */
@Composable
fun OperationsTab(app: AppContainer) {
    val state = remember { OperationsTabState(app.session.getProfil()) }
    val month by state.month
    val rows by remember(month) { app.operations.observeOperations(month) }.collectAsState(emptyList())
    LaunchedEffect(month) {
        state.error.value = (app.operations.syncOperations(month) as? ApiFailure)?.error?.let { LoadError(it.message ?: it.code ?: it.kind.name) }
    }
    val query = state.query.value.trim()
    val shown = rows.map { OperationItem(it.operation) }.filter {
        (state.filterType.value == null || it.operation.type == state.filterType.value) && it.operation.libelle.orEmpty().contains(query, ignoreCase = true)
    }
    val operations = rememberUpdatedState(shown)
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val header = OperationsScreen(
            StateRef(operations), StateRef(state.month), StateRef(state.profile), state.currency, state.actions,
            StateRef(state.filterType), StateRef(state.query), StateRef(state.error),
        )
        LazyScope.item(LazyScope(this), ComposableBlock(HEADER_KEY, header, true))
        items(shown) { item ->
            val op = item.operation
            val entree = op.type == "entree"
            du.q(op.libelle.orEmpty(), listOfNotNull(g33.H(op.dateOp), op.categorie).joinToString(" · "),
                (if (entree) "+" else "\u2212") + g33.i(state.currency, null, op.montant), entree, null)
        }
    }
}

private const val HEADER_KEY = 1_540_372_112
