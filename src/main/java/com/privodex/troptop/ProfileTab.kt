/*
 * Shows the profile screen as a lazy list, feeding ProfileContent the app view model, the profile,
 * local name fields, the theme and navigation actions.
 */
package com.privodex.troptop

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import unnamed.Action
import unnamed.LazyScope
import unnamed.ProfileContent
import unnamed.StateRef

/** The profile tab: ProfileContent's items in a lazy list, over the account and space view model. */
@Composable
fun ProfileTab() {
    val vm = appViewModel()
    val navigation = LocalNavigation.current
    // Nothing is drawn while the view model has no profile.
    val profil = vm.profil.collectAsState().value ?: return
    val settings = vm.settings.collectAsState()
    // Derived, so readers of theme recompose only when the theme field changes, not on other
    // settings updates.
    val theme = remember { derivedStateOf { settings.value.theme } }
    // The name editor's request and its fields.
    val editName = remember { mutableStateOf(false) }
    val prenom = remember { mutableStateOf("") }
    val nom = remember { mutableStateOf("") }
    // A tap on the member's name opens the name editor, as "Modifier mon nom" does.
    if (editName.value) LaunchedEffect(Unit) { editName.value = false; navigation.openName() }
    // A shared no-op for the ProfileContent slots this tab does not handle.
    val none = Action { Unit }
    val spaces = Action { navigation.openSpaces(); Unit }
    // The composition's context must be MainActivity; the cast throws otherwise.
    val activity = LocalContext.current as MainActivity
    LazyColumn(Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        // The arguments are positional: spaces fills two slots, and invitations are opened both
        // with no argument and with 1.
        ProfileContent(
            StateRef(editName), profil, spaces, StateRef(prenom), StateRef(nom), vm, StateRef(vm.action),
            spaces, Action { navigation.openName(); Unit }, Action { navigation.openInvitations(); Unit }, none, none, none,
            Action { navigation.openInvitations(1); Unit }, Action { activity.checkForUpdate(); Unit }, none,
            StateRef(theme), Action { vm.logout(); Unit }, StateRef(vm.banner),
        ).invoke(LazyScope(this))
    }
}
