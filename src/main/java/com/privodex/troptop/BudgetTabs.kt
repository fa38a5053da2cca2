/*
 * Loads one budget period's home, envelopes and projects pages into a view model and draws them as
 * three tabs. BudgetViewModel keeps each page in Compose state, so when a composable reads that
 * state, a reload redraws its tab. The collector in init reloads every page each time the outbox
 * emits. Actions such as renew and create run in viewModelScope and report through etat and
 * message. Each tab draws its own rows and passes the rest to ComposableBlock, together with a
 * ComposeContentLambda case number and one of the keys at the end.
 */
package com.privodex.troptop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.privodex.troptop.core.network.Accueil
import com.privodex.troptop.core.network.Devise
import com.privodex.troptop.core.network.Enveloppe
import com.privodex.troptop.core.network.EnveloppeSaisie
import com.privodex.troptop.core.network.PageEnveloppes
import com.privodex.troptop.core.network.PageProjets
import com.privodex.troptop.core.network.Projet
import kotlinx.coroutines.launch
import unnamed.ApiFailure
import unnamed.ApiResult
import unnamed.ApiSuccess
import unnamed.BlockContent
import unnamed.BudgetActionState
import unnamed.BudgetError
import unnamed.BudgetRepository
import unnamed.ComposableBlock
import unnamed.ComposeContentLambda
import unnamed.ContentCalls
import unnamed.FormComponents
import unnamed.LazyScope
import unnamed.ListComponents
import unnamed.LoadingState
import unnamed.SessionStore
import unnamed.StateRef
import unnamed.TransactionCategory
import unnamed.TransactionRecord
import unnamed.UiSupport
import unnamed.c21
import unnamed.r21
import unnamed.r70
import java.time.YearMonth

/** The home, envelopes and projects pages of the current period, with the changes still in the outbox. */
class BudgetViewModel(private val budgets: BudgetRepository, session: SessionStore) : ViewModel() {
    /**
     * Falls back to the current month in YearMonth's yyyy-MM text form when there is no profile or
     * the profile has no period; it is read once, when the view model is built.
     */
    val periode = session.getProfil()?.periode?.cle ?: YearMonth.now().toString()
    val devise: Devise = currencyOf(session.getProfil())
    /**
     * Null until the first successful load; AccueilTab draws nothing while it stays null.
     */
    val accueil = mutableStateOf<Accueil?>(null)
    val enveloppes = mutableStateOf<PageEnveloppes?>(null)
    val projets = mutableStateOf<PageProjets?>(null)
    val enAttente = mutableStateOf(emptyList<TransactionRecord>())
    /**
     * The busy flag and the latest error; the flag and the error are set in separate steps, so
     * either can change without the other.
     */
    val etat = mutableStateOf(BudgetActionState(false, null))
    val chargement = mutableStateOf(LoadingState(false))
    val message = mutableStateOf<String?>(null)

    init {
        // Each change of the outbox (a change queued, or sent) reloads the pages.
        viewModelScope.launch { budgets.enAttente().collect { enAttente.value = it; charger() } }
    }

    /**
     * The three requests run in this order within one coroutine. A failed request leaves the
     * previous page in place, so the tabs keep showing old data instead of clearing. Because each
     * request overwrites etat's error, the error left at the end is the projects request's, or
     * null if that one succeeded.
     */
    fun charger() = viewModelScope.launch {
        chargement.value = LoadingState(true)
        accueil.value = donnees(budgets.accueil(periode)) ?: accueil.value
        enveloppes.value = donnees(budgets.enveloppes(periode)) ?: enveloppes.value
        projets.value = donnees(budgets.projets()) ?: projets.value
        chargement.value = LoadingState(false)
    }

    /**
     * A success clears the error and a failure sets it, while the busy flag is kept as it was;
     * returns the data, or null on failure.
     */
    private fun <T> donnees(result: ApiResult<T>): T? {
        etat.value = BudgetActionState(etat.value.busy, (result as? ApiFailure)?.let { BudgetError(it.error) })
        return (result as? ApiSuccess)?.data
    }

    fun reconduire(message: String) {
        // Without a previous period (no page yet, or none before this one) the call does nothing,
        // not even setting busy.
        val precedente = enveloppes.value?.periodePrecedente ?: return
        viewModelScope.launch {
            etat.value = BudgetActionState(true, null)
            // Copies from the previous period's key into this period; busy stays true while
            // donnees records the outcome.
            val page = donnees(budgets.reconduire(precedente.cle, periode))
            if (page != null) {
                enveloppes.value = page
                // The qualifier is needed because the parameter message shadows the property of
                // the same name.
                this@BudgetViewModel.message.value = message
            }
            // Clears busy but keeps the error donnees set, so a failed renewal stays visible after
            // the button is released.
            etat.value = BudgetActionState(false, etat.value.error)
        }
    }

    /**
     * The result of creerEnveloppe is not read here, so this call itself neither updates a page
     * nor sets an error.
     */
    fun creer(saisie: EnveloppeSaisie) = viewModelScope.launch { budgets.creerEnveloppe(saisie) }

    /**
     * Reading enAttente.value inside a composable subscribes it, so the list redraws on each
     * outbox change; gives an empty list when nothing of that category is pending.
     */
    fun enAttente(category: TransactionCategory) = enAttente.value.filter { it.category == category }
}

@Composable
private fun budgetViewModel(): BudgetViewModel {
    // The cast fails with ClassCastException if the application object is not a TropTopApp.
    val container = (LocalContext.current.applicationContext as TropTopApp).container
    // sessionKey gives "memberId:periodKey", so member 7 in period P gets "budget-7:P". Another
    // member or period therefore builds a fresh view model, which reads its period again.
    return viewModel(key = "budget-" + sessionKey()) { BudgetViewModel(container.budgets, container.session) }
}

/** A composable under the r21 the compiled blocks call. */
private fun render(block: @Composable () -> Unit) = object : r21 {
    // The first argument is cast to Composer, so callers must pass the current composer there; the
    // second is not used.
    override fun g(a: Any?, b: Any?): Any? = ContentCalls.call(BlockContent { block() }, null, a as Composer)
}

/** Home: the period's header (block 4) around its latest operations (block 1); a click on one opens the Operations tab. */
@Composable
fun AccueilTab() {
    val vm = budgetViewModel()
    // Returns before drawing anything while the home page has not loaded.
    val accueil = vm.accueil.value ?: return
    val navigation = LocalNavigation.current
    // Tab 0 is the first entry of tabs, the operations tab.
    val ouvrir = object : c21 { override fun invoke(): Any? { navigation.tab = 0; return Unit } }
    // Case 1 gets the page, the currency and the click action, inside a full-width Column.
    val dernieres = r70(BlockContent {
        Column(Modifier.fillMaxWidth()) { ComposableBlock(RECENT_KEY, ComposeContentLambda(accueil, vm.devise, null, ouvrir, 1), true)(this, currentComposer, 0) }
    })
    // An empty title when the page has no period.
    val titre = render { Text(accueil.periode?.libelle.orEmpty()) }
    // The balance label, " : ", and the balance formatted in the view model's currency.
    val solde = render { Text(stringResource(R.string.solde) + " : " + UiSupport.formatAmount(accueil.totaux.solde, vm.devise)) }
    // Case 4 takes the title, the balance and the recent-operations block built above.
    Column { ComposableBlock(HEADER_KEY, ComposeContentLambda(titre, solde, null, dernieres, 4), true)(this, currentComposer, 0) }
}

/** Envelopes: the period's envelopes and those waiting to be sent, then block 3 (create, renew); the create form in a dialog. */
@Composable
fun EnveloppesTab() {
    val vm = budgetViewModel()
    val page = vm.enveloppes.value
    val ouvert = remember { mutableStateOf(false) }
    val messages = remember { SnackbarHostState() }
    // Keyed on the message, so each new text starts the effect. showSnackbar suspends until the
    // bar is dismissed, and only then is the message cleared; setting it to null restarts the
    // effect, which then finds nothing to show.
    LaunchedEffect(vm.message.value) { vm.message.value?.let { messages.showSnackbar(it); vm.message.value = null } }
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // A null page gives no rows; each item is cast to Enveloppe.
            items(page?.enveloppes.orEmpty()) { item ->
                val e = item as Enveloppe
                // Shows spent over target (for example 40 of 100 gives "40 / 100" in formatted
                // amounts) and the amount left; the flag is true only when niveau is exactly "ok".
                ListComponents.operationRow(e.categorie, UiSupport.formatAmount(e.depense, vm.devise) + " / " + UiSupport.formatAmount(e.montantCible, vm.devise),
                    UiSupport.formatAmount(e.reste, vm.devise), e.niveau == "ok", null)
            }
            // A pending row shows its name, or the new-envelope label when there is none, and
            // shows no amount when montant is null.
            items(vm.enAttente(TransactionCategory.ENVELOPPE)) { r ->
                ListComponents.operationRow(r.nom ?: stringResource(R.string.nouvelle_enveloppe), stringResource(R.string.en_attente),
                    r.montant?.let { UiSupport.formatAmount(it, vm.devise) }.orEmpty(), true, null)
            }
            // Case 3 gets the page (possibly null), the view model, the dialog flag and the action
            // state, as the list's last item.
            LazyScope.item(LazyScope(this), ComposableBlock(FOOTER_KEY, ComposeContentLambda(page, vm, StateRef(ouvert), StateRef(vm.etat), 3), true))
        }
        // Drawn after the list inside the Box, so the snackbar sits over the list's bottom.
        SnackbarHost(messages, Modifier.align(Alignment.BottomCenter))
    }
    // The form is composed only while open; closing it drops its remembered fields.
    if (ouvert.value) EnveloppeForm(vm, ouvert)
}

/** The create-envelope form: a category and a target amount for the period, queued as POST budgets. */
@Composable
private fun EnveloppeForm(vm: BudgetViewModel, ouvert: MutableState<Boolean>) {
    // Remembered inside the dialog, so each opening starts with empty fields.
    val categorie = remember { mutableStateOf("") }
    val montant = remember { mutableStateOf("") }
    // Dismissing the dialog closes it without saving.
    AlertDialog(
        { ouvert.value = false },
        confirmButton = {
            TextButton({ vm.creer(EnveloppeSaisie(categorie.value.toIntOrNull(), montant.value.trim(), vm.periode)); ouvert.value = false }) {
                Text(stringResource(R.string.enregistrer))
            }
        },
        title = { Text(stringResource(R.string.nouvelle_enveloppe)) },
        text = {
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                FormComponents.textField(categorie.value, { v: String -> categorie.value = v }, stringResource(R.string.categorie))
                FormComponents.textField(montant.value, { v: String -> montant.value = v }, stringResource(R.string.montant_cible))
            }
        },
    )
}

/** Projects: the space's projects and those waiting to be sent, then block 2 (status, "no project"). */
@Composable
fun ProjetsTab() {
    val vm = budgetViewModel()
    val page = vm.projets.value
    // Computed once per composition so the rows and the footer see the same list.
    val locaux = vm.enAttente(TransactionCategory.PROJET)
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items(page?.projets.orEmpty()) { item ->
            val p = item as Projet
            // Each row shows the project's name and its status text.
            ListComponents.row(p.projectName, null, 0L, null, p.status, false, false, null, null)
        }
        // A pending project with no name shows an empty title.
        items(locaux) { r -> ListComponents.row(r.nom.orEmpty(), null, 0L, null, stringResource(R.string.en_attente), false, false, null, null) }
        // Case 2 gets the page, a copy of the pending list, and the loading and action states.
        LazyScope.item(LazyScope(this), ComposableBlock(FOOTER_KEY, ComposeContentLambda(page, ArrayList(locaux), StateRef(vm.chargement), StateRef(vm.etat), 2), true))
    }
}

/**
 * Keys handed to ComposableBlock, one per block; both footers share FOOTER_KEY.
 */
private const val HEADER_KEY = 1_104_392_003
private const val RECENT_KEY = 1_104_392_001
private const val FOOTER_KEY = 1_104_392_002
