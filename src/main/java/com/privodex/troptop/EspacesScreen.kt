package com.privodex.troptop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.AppViewModel
import unnamed.ComposableBlock
import unnamed.ComposeContentLambda
import unnamed.StateRef
import unnamed.c21

/** Opens the member's spaces over the tabs (the profile's "spaces" item calls it). */
fun AppNavigation.openSpaces() = open { EspacesScreen() }

/** The account view model the profile's screens share. */
@Composable
fun appViewModel(): AppViewModel {
    val container = (LocalContext.current.applicationContext as TropTopApp).container
    return viewModel {
        val db = container.database.value
        AppViewModel(container.api, container.session, container.preferences, db.operationsDao(), db.outboxDao())
    }
}

/** The member's spaces (ComposeContentLambda case 5): a click on another space makes it the active one and closes the screen. */
@Composable
fun EspacesScreen() {
    val vm = appViewModel()
    val navigation = LocalNavigation.current
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.mes_espaces), style = MaterialTheme.typography.titleLarge)
        val close = object : c21 { override fun invoke() = navigation.close() }
        val block = ComposeContentLambda(vm.profil.collectAsState().value?.espaces.orEmpty(), vm, close, StateRef(vm.action))
        ComposableBlock(SPACES_KEY, block, true)(this, currentComposer, 0)
    }
}

private const val SPACES_KEY = 1_403_227_510
