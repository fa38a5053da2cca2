/*
 * Builds the Operations tab over an OperationsViewModel scoped to the current session key.
 * OperationsTabState exposes the view model's states and turns user actions into state writes: the
 * month arrows, the filter and the search write month, filterType and query, and the view model
 * watches these to reload and re-filter. OperationsTab lays out a lazy list with a header, a
 * new-operation button, an optional refused block and one row per filtered operation. Rows and the
 * refused block reach the entry form through edit. currencyOf takes the first active space's code
 * and asks java.util.Currency for its default decimals: EUR gives 2, an unknown code gives 0, and
 * no active space gives the default Devise.
 */
package com.privodex.troptop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.ui.unit.dp
import com.privodex.troptop.core.network.Devise
import com.privodex.troptop.core.network.EspaceResume
import com.privodex.troptop.core.network.Profil
import androidx.compose.ui.res.stringResource
import unnamed.ComposableBlock
import unnamed.ComposeContentLambda
import unnamed.DiscardAction
import unnamed.FormComponents
import unnamed.LazyScope
import unnamed.ListComponents
import unnamed.LoadError
import unnamed.OperationItem
import unnamed.OperationsActions
import unnamed.OperationsScreen
import unnamed.PendingOperation
import unnamed.PeriodAmountUtils
import unnamed.StateRef
import unnamed.SessionStore
import unnamed.UiSupport
import unnamed.n21
import java.util.Currency

/** What the Operations tab shows, from its view model: the period's operations, its month, the filter and search, the last load error. */
class OperationsTabState(vm: OperationsViewModel, session: SessionStore, navigation: AppNavigation) {
    val operations: State<List<OperationItem>> = vm.operations
    val month: MutableState<String> = vm.month
    /**
     * A fresh state seeded once from the session's stored profile. The currency below is read from
     * it a single time, at construction, so later writes to profile do not change currency.
     */
    val profile: MutableState<Profil?> = mutableStateOf(session.getProfil())
    /** The current space's currency, with its usual number of decimals. */
    val currency: Devise = currencyOf(profile.value)
    val filterType: MutableState<String?> = vm.filterType
    val query: MutableState<String> = vm.query
    val error: State<LoadError?> = vm.error
    /**
     * Each arrow moves the month by one step and writes it back. Because the view model watches
     * month, that write restarts its sync and observation for the new period.
     */
    val actions = OperationsActions(
        previous = { month.value = PeriodAmountUtils.shiftMonth(month.value, -1) },
        next = { month.value = PeriodAmountUtils.shiftMonth(month.value, 1) },
        filter = { filterType.value = it },
        search = { query.value = it },
    )
    /** Opens the entry form on an operation, to correct it. */
    val edit = object : n21 {
        // The argument must be a PendingOperation; the cast throws ClassCastException for anything
        // else.
        override fun invoke(p1: Any?): Any? = navigation.open { OperationForm(p1 as PendingOperation) }
    }
}

/** The current space's currency, with its usual number of decimals. */
fun currencyOf(profil: Profil?): Devise = (profil?.espaces?.firstOrNull { (it as EspaceResume).actif } as EspaceResume?)?.devise
    ?.let { code -> Devise(3, code, runCatching { Currency.getInstance(code).defaultFractionDigits }.getOrDefault(0)) } ?: Devise()

/** The Operations tab: OperationsScreen as the list's header item, then one row per operation (date, category, signed amount). */
@Composable
fun OperationsTab() {
    val container = (LocalContext.current.applicationContext as TropTopApp).container
    // The key includes sessionKey(), so a different value yields a separate view model with its
    // own month, filter and data.
    val vm = viewModel(key = "operations-" + sessionKey()) { OperationsViewModel(container.operations, container.session) }
    val navigation = LocalNavigation.current
    // Rebuilt only when vm changes, so the holder and its currency survive recomposition.
    val state = remember(vm) { OperationsTabState(vm, container.session, navigation) }
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        val header = OperationsScreen(
            StateRef(state.operations), StateRef(state.month), StateRef(state.profile), state.currency, state.actions,
            StateRef(state.filterType), StateRef(state.query), StateRef(state.error),
        )
        // The header block comes first, keyed by HEADER_KEY.
        LazyScope.item(LazyScope(this), ComposableBlock(HEADER_KEY, header, true))
        item { FormComponents.actionButton(stringResource(R.string.nouvelle_operation), false, null) { navigation.open { OperationForm() } } }
        // Added only while the refused list is non-empty. Reading vm.refused here makes the list
        // recompose when that list changes.
        if (vm.refused.value.isNotEmpty()) {
            val refused = ComposeContentLambda(StateRef(vm.refused), state.currency, state.edit, DiscardAction(vm::discard), 9)
            LazyScope.item(LazyScope(this), ComposableBlock(REFUSED_KEY, refused, true))
        }
        // Rows come from the filtered list, so the type filter and search apply here but not to
        // the refused block.
        items(state.operations.value) { item ->
            val op = item.operation
            // Only type "entree" counts as income: it gets "+" and the income flag. Every other
            // type, null included, gets the minus sign U+2212. The subtitle drops null parts
            // before joining with " · ", so an operation without a category shows only its date.
            val entree = op.type == "entree"
            ListComponents.operationRow(op.libelle.orEmpty(), listOfNotNull(UiSupport.formatDate(op.dateOp), op.categorie).joinToString(" · "),
                (if (entree) "+" else "\u2212") + UiSupport.formatAmount(op.montant, state.currency), entree, { state.edit(item) })
        }
    }
}

/**
 * Passed as the first argument of the header's ComposableBlock; REFUSED_KEY plays the same role
 * for the refused block.
 */
private const val HEADER_KEY = 1_540_372_112
private const val REFUSED_KEY = 1_255_502_321
