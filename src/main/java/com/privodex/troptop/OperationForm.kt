/*
 * Edits one operation, either new or taken from a record. A fresh OperationFormViewModel, seeded
 * with the record or left empty, holds the form state, and every field change goes through its
 * methods. The screen redraws from vm.state and closes the opened screen once that state reports a
 * save. A receipt can come from the server, as bytes in vm.receipt drawn as an image, or from the
 * camera, whose photo is written to a single cache file and passed to vm.attach.
 */
package com.privodex.troptop

import android.graphics.BitmapFactory
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import java.io.File
import unnamed.ComposableBlock
import unnamed.ComposeContentLambda
import unnamed.FILES_AUTHORITY
import unnamed.FormComponents
import unnamed.ListComponents
import unnamed.OperationFormViewModel
import unnamed.PendingOperation
import unnamed.StateRef
import unnamed.r70

/** The form to enter an operation, or to correct or delete [record]: type, amount, label (with suggestions), date, category, note, receipt. */
@Composable
fun OperationForm(record: PendingOperation? = null) {
    val context = LocalContext.current
    val container = (context.applicationContext as TropTopApp).container
    val navigation = LocalNavigation.current
    // The form's view model lives while the form is open: each opening starts again from the record, or empty.
    val store = remember { object : ViewModelStoreOwner { override val viewModelStore = ViewModelStore() } }
    // Clearing the store on dispose runs the view model's onCleared and drops its state when the
    // form leaves.
    DisposableEffect(store) { onDispose { store.viewModelStore.clear() } }
    val vm = viewModel(store) {
        OperationFormViewModel(container.operations, container.session, container.cacheProvider, currencyOf(container.session.getProfil()), record)
    }
    val s = vm.state.value
    // Runs once when enregistre first becomes true while the form is composed.
    if (s.enregistre) LaunchedEffect(Unit) { navigation.close() }
    // The same path on every opening, so a new photo replaces the last one; mkdirs creates the
    // photos folder if it is missing.
    val photo = remember { File(context.cacheDir, "photos/justificatif.jpg").apply { parentFile?.mkdirs() } }
    // TakePicture reports false when no image was saved, and then nothing is attached.
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken -> if (taken) vm.attach(context, photo.path) }
    // Copied into an ArrayList for the categories block; empty until the reference data arrives.
    val categories = ArrayList(vm.referentiel.collectAsState().value?.categories.orEmpty())
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(stringResource(if (record == null) R.string.nouvelle_operation else R.string.modifier_operation), style = MaterialTheme.typography.titleLarge)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The selected chip is the one whose type text equals s.type.
            for ((type, label) in listOf("sortie" to R.string.sorties, "entree" to R.string.entrees)) {
                FilterChip(s.type == type, { vm.type(type) }, { Text(stringResource(label)) })
            }
        }
        // The invalid-amount message shows only while montantInvalide is set.
        FormComponents.textField(s.montant, { t: String -> vm.amount(t) }, stringResource(R.string.montant),
            error = if (s.montantInvalide) stringResource(R.string.montant_invalide) else null)
        FormComponents.textField(s.libelle, { t: String -> vm.label(t) }, stringResource(R.string.libelle))
        // Picking a suggestion goes through vm.label, the same path as typing.
        vm.suggestions.value.forEach { TextButton({ vm.label(it) }) { Text(it) } }
        FormComponents.textField(s.dateOp, { t: String -> vm.date(t) }, stringResource(R.string.date_operation))
        ListComponents.flowRow(horizontalArrangement = Arrangement.spacedBy(8.dp), content = r70(
            ComposableBlock(CATEGORIES_KEY, ComposeContentLambda(StateRef(vm.categoryIds), categories, vm, StateRef(vm.state), 7), true),
        ))
        FormComponents.textField(s.note, { t: String -> vm.note(t) }, stringResource(R.string.note))
        vm.receipt.value?.let { bytes ->
            Text(stringResource(R.string.justificatif_serveur))
            // decodeByteArray returns null for bytes it cannot decode, and then no image is drawn.
            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.let { Image(it.asImageBitmap(), null) }
        }
        // A receipt attached in the form offers removal; otherwise the camera button is shown.
        if (s.justificatif != null) {
            Text(stringResource(R.string.justificatif_joint))
            TextButton(vm::removeReceipt) { Text(stringResource(R.string.retirer)) }
        } else {
            // getUriForFile throws IllegalArgumentException if the file is outside the paths the
            // provider exposes.
            TextButton({ camera.launch(FileProvider.getUriForFile(context, FILES_AUTHORITY, photo)) }) {
                Text(stringResource(R.string.joindre_justificatif))
            }
        }
        s.erreur?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The button reflects enCours while a save runs.
        FormComponents.actionButton(stringResource(R.string.enregistrer), s.enCours, null, vm::save)
        // Deleting is offered only when correcting an existing record.
        if (record != null) TextButton(vm::delete) { Text(stringResource(R.string.supprimer)) }
    }
}

/**
 * The key handed to ComposableBlock for the category chips.
 */
private const val CATEGORIES_KEY = -1_535_037_971
