/*
 * Shows a period report and its export from a session-scoped OffreViewModel. The arrows shift the
 * period through the view model. The flows' current values drive a header, an error line, the
 * totals, one row per category and the export panel. The export panel gets the form state and a
 * document launcher. Once the user picks a destination, the exported file is copied there and the
 * form state is replaced with one holding that file and true.
 */
package com.privodex.troptop

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.privodex.troptop.core.network.CategorieRapport
import unnamed.ExportResult
import unnamed.ExportUiState
import unnamed.ListComponents
import unnamed.OffreUiState
import unnamed.OffreViewModel
import unnamed.ScreenContentLambda
import unnamed.StateRef
import unnamed.UiSupport
import unnamed.adapt
import unnamed.c21
import unnamed.ru1

/** The report tab: the period's totals and expenses per category (Rapport), then the export panel. */
@Composable
fun ReportTab() {
    val context = LocalContext.current
    val container = (context.applicationContext as TropTopApp).container
    // refresh runs once, when the view model is created for this key, not on each recomposition.
    val vm = viewModel(key = "offre-" + sessionKey()) { OffreViewModel(container.offres, container.session, container.cacheProvider).apply { refresh() } }
    val ui = vm.exportFlow.collectAsState().value as OffreUiState
    val offre = vm.offreFlow.collectAsState()
    val form = vm.formFlow.collectAsState()
    // The currency is read from the session profile once per view model.
    val devise = remember(vm) { currencyOf(container.session.getProfil()) }
    // A null uri, as when the picker is dismissed, or a missing exported file writes nothing.
    val save = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("*/*")) { uri ->
        val fichier = (form.value as ExportUiState).fichier
        if (uri != null && fichier != null) {
            // use closes both streams even if the copy throws.
            context.contentResolver.openOutputStream(uri)!!.use { out -> fichier.file.inputStream().use { it.copyTo(out) } }
            vm.formState.value = ExportUiState(null, fichier, null, true)
        }
    }
    // Remembered per launcher, so the export panel keeps the same wrapper across recompositions.
    val launcher = remember(save) { ru1 { save.launch(it) } }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ vm.shiftPeriod(-1) }) { Text("<") }
            // Uses the report's period label once loaded, else the period flow's value as text.
            Text(ui.rapport?.periode?.libelle ?: vm.periodeFlow.collectAsState().value.toString(), Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            TextButton({ vm.shiftPeriod(1) }) { Text(">") }
        }
        ui.erreur?.let { Text(it.message.orEmpty(), color = MaterialTheme.colorScheme.error) }
        // Without a report the column stops here, with no totals, categories or export panel.
        val rapport = ui.rapport ?: return@Column
        val totaux = rapport.totaux
        // Income, expenses and balance, each on its own line as the label, " : ", then the amount
        // in devise.
        for ((label, montant) in listOf(R.string.entrees to totaux.entrees, R.string.sorties to totaux.sorties, R.string.solde to totaux.solde)) {
            Text(stringResource(label) + " : " + UiSupport.formatAmount(montant, devise))
        }
        for (categorie in rapport.categories as List<CategorieRapport>) {
            // A missing name falls back to "#" plus the id. share is a fraction turned into a
            // truncated percent: 0.256 gives "25 %".
            ListComponents.operationRow(categorie.name ?: "#${categorie.categoryId}", "${(categorie.share * 100).toInt()} %", UiSupport.formatAmount(categorie.total, devise), false, null)
        }
        // Lets the export panel trigger another vm.refresh().
        val onOffre = object : c21 { override fun invoke(): Any? = vm.refresh() }
        ScreenContentLambda(
            onOffre, vm, rapport, (form.value as ExportUiState).fichier as? ExportResult, StateRef(offre), StateRef(form), context,
            stringResource(R.string.partager), launcher,
        ).g(adapt(currentComposer), 0)
    }
}
