package com.privodex.troptop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import unnamed.Action
import unnamed.LazyScope
import unnamed.ProfileContent
import unnamed.StateRef
import unnamed.ou1

/** The profile tab: ProfileContent's items in a lazy list, over the account and space view model. */
@Composable
fun ProfileTab() {
    val container = (LocalContext.current.applicationContext as TropTopApp).container
    val vm = viewModel {
        val db = container.database.value
        ou1(container.api, container.session, container.preferences, db.operationsDao(), db.outboxDao())
    }
    val profil = vm.profil.collectAsState().value ?: return
    val settings = vm.settings.collectAsState()
    val theme = remember { derivedStateOf { settings.value.second } }
    // The name editor's request and its fields; the spaces, name and invitations screens come with issue 14.
    val editName = remember { mutableStateOf(false) }
    val prenom = remember { mutableStateOf("") }
    val nom = remember { mutableStateOf("") }
    val none = Action { Unit }
    val openName = Action { editName.value = true; Unit }
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ProfileContent(
            StateRef(editName), profil, none, StateRef(prenom), StateRef(nom), vm, StateRef(vm.action),
            none, openName, none, none, none, none, none, none, none,
            StateRef(theme), Action { vm.logout(); Unit }, StateRef(vm.banner),
        ).invoke(LazyScope(this))
    }
}
