/*
 * Lays out the sign-up form in a scrolling column. The form is built once per InscriptionViewModel
 * from fresh text fields, the space-type list and the view model's state.
 */
package com.privodex.troptop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.InscriptionViewModel
import unnamed.ScreenContentLambda
import unnamed.StateRef
import unnamed.adapt

/** The space types the sign-up form offers, the first chosen at the start. */
private val typesEspace = listOf("menage", "famille", "pro", "chantier")

/** The sign-up form (ScreenContentLambda mode 0), shown while there is no session. */
@Composable
fun SignUpScreen() {
    val container = (LocalContext.current.applicationContext as TropTopApp).container
    val vm = viewModel { InscriptionViewModel(container.api, container.session) }
    // Keyed on vm, so typed values survive recomposition and are rebuilt only with a new view
    // model.
    val content = remember(vm) {
        // Each call makes an independent state; by default a field starts empty.
        fun field(value: String = "") = StateRef(mutableStateOf(value))
        // The sixth argument starts on the first space type, "menage".
        ScreenContentLambda(field(), field(), field(), field(), vm, field(typesEspace[0]), StateRef(vm.uiState), field(), typesEspace)
    }
    Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        content.g(adapt(currentComposer), 0)
    }
}
