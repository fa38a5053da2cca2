package com.privodex.troptop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.privodex.troptop.core.network.Devise
import com.privodex.troptop.core.network.Profil
import unnamed.ComposableBlock
import unnamed.LazyScope
import unnamed.LoadError
import unnamed.OperationItem
import unnamed.OperationsActions
import unnamed.OperationsScreen
import unnamed.PeriodAmountUtils
import unnamed.StateRef
import unnamed.UiSupport
import java.time.YearMonth

/** What the Operations tab shows: the period's operations, its month, the filter and search, the last load error. */
class OperationsTabState(
    val operations: State<List<OperationItem>> = mutableStateOf(emptyList()),
    val month: MutableState<String> = mutableStateOf(YearMonth.now().toString()),
    val profile: MutableState<Profil?> = mutableStateOf(null),
    val currency: Devise = Devise(),
    val filterType: MutableState<String?> = mutableStateOf(null),
    val query: MutableState<String> = mutableStateOf(""),
    val error: State<LoadError?> = mutableStateOf(null),
) {
    val actions = OperationsActions(
        previous = { month.value = PeriodAmountUtils.shiftMonth(month.value, -1) },
        next = { month.value = PeriodAmountUtils.shiftMonth(month.value, 1) },
        filter = { filterType.value = it },
        search = { query.value = it },
    )
}

/** The Operations tab: OperationsScreen as the list's header item, then one row per operation. */
@Composable
fun OperationsTab(state: OperationsTabState = remember { OperationsTabState() }) {
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val header = OperationsScreen(
            StateRef(state.operations), StateRef(state.month), StateRef(state.profile), state.currency, state.actions,
            StateRef(state.filterType), StateRef(state.query), StateRef(state.error),
        )
        LazyScope.item(LazyScope(this), ComposableBlock(HEADER_KEY, header, true))
        items(state.operations.value) { item ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(item.operation.libelle)
                Text(UiSupport.formatAmount(item.operation.montant, state.currency))
            }
        }
    }
}

private const val HEADER_KEY = 1_540_372_112
