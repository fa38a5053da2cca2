/*
 * Shows the member's name from the shared account view model and, once editing is asked for, a
 * form to change it. The first and last name fields are split from the name once and remembered,
 * so later profile updates do not overwrite what is in the fields.
 */
package com.privodex.troptop

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import unnamed.ComposableBlock
import unnamed.ComposeContentLambda
import unnamed.StateRef
import unnamed.c21
import unnamed.mk
import unnamed.n21

/** Opens the member's name over the tabs (the profile's "name" item calls it). */
fun AppNavigation.openName() = open { NomScreen() }

/** The member's name (ComposeContentLambda case 8); a click on it opens its form (case 6: first and last name, saved with PATCH me). */
@Composable
fun NomScreen() {
    val vm = appViewModel()
    val nom = vm.profil.collectAsState().value?.compte?.nom.orEmpty()
    // Splits at the first space, so "A B C" gives the first name "A".
    val prenomState = remember { mutableStateOf(nom.substringBefore(' ')) }
    // The rest after that first space, so "A B C" gives "B C"; a name without a space gives "".
    val nomState = remember { mutableStateOf(nom.substringAfter(' ', "")) }
    val editing = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(stringResource(R.string.mon_nom), style = MaterialTheme.typography.titleLarge)
        // Both callbacks only switch the form on.
        val edit = object : c21 { override fun invoke() { editing.value = true } }
        val content = object : n21 { override fun invoke(p1: Any?) { editing.value = true } }
        ComposableBlock(NAME_KEY, ComposeContentLambda(nom, edit, content, null), true)(this, currentComposer, 0)
        if (editing.value) {
            // Case 6 gets both field states, the view model and its action state.
            val form = ComposeContentLambda(StateRef(prenomState), StateRef(nomState), vm, StateRef(vm.action), 6)
            ComposableBlock(FORM_KEY, form, true)(object : mk {}, currentComposer, 0)
        }
    }
}

private const val NAME_KEY = 1_403_227_511
private const val FORM_KEY = 1_403_227_512
