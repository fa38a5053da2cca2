package com.privodex.troptop

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Build
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/** The app's only activity: the top-level screen in a Material 3 theme. */
class MainActivity : ComponentActivity() {
    val navigation = AppNavigation()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { MaterialTheme { TropTopScreen(navigation) } }
        onNewIntent(intent)
    }

    /** A notification's action: the reminder's opens the entry form, the alerts' the envelopes. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        when (intent.action) {
            "com.privodex.troptop.action.NOUVELLE_DEPENSE" -> navigation.open { OperationForm() }
            "com.privodex.troptop.action.OUVRIR_BUDGET" -> { navigation.close(); navigation.tab = tabs.indexOfFirst { it.title == R.string.onglet_enveloppes } }
        }
    }
}

/** A tab of the top-level screen: its name, its icon and its content. */
class Tab(val title: Int, val icon: ImageVector, val content: @Composable () -> Unit)

/** The app's tabs, in the tab bar's order. */
val tabs = listOf(
    Tab(R.string.onglet_operations, Icons.AutoMirrored.Filled.List) { OperationsTab() },
    Tab(R.string.onglet_accueil, Icons.Filled.Home) { AccueilTab() },
    Tab(R.string.onglet_enveloppes, Icons.Filled.ShoppingCart) { EnveloppesTab() },
    Tab(R.string.onglet_projets, Icons.Filled.Build) { ProjetsTab() },
    Tab(R.string.onglet_rapport, Icons.Filled.DateRange) { ReportTab() },
    Tab(R.string.onglet_profil, Icons.Filled.Person) { ProfileTab() },
)

/** Where the app is: the selected tab, or a screen opened over the tabs (back closes it). */
class AppNavigation {
    var tab by mutableIntStateOf(0)
    var opened by mutableStateOf<(@Composable () -> Unit)?>(null)

    fun open(screen: @Composable () -> Unit) {
        opened = screen
    }

    fun close() {
        opened = null
    }
}

val LocalNavigation = staticCompositionLocalOf<AppNavigation> { error("no navigation") }

/** The top-level screen: the app bar, the selected tab's content (or the opened screen) and the tab bar; the sign-up form without a session. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TropTopScreen(navigation: AppNavigation = remember { AppNavigation() }) {
    val profil by (LocalContext.current.applicationContext as TropTopApp).container.session.profilState.collectAsState()
    CompositionLocalProvider(LocalNavigation provides navigation) {
        Scaffold(
            topBar = { TopAppBar(title = { Text(stringResource(R.string.app_name)) }) },
            bottomBar = {
                if (profil != null) NavigationBar {
                    tabs.forEachIndexed { index, tab ->
                        NavigationBarItem(
                            navigation.opened == null && navigation.tab == index,
                            { navigation.close(); navigation.tab = index },
                            { Icon(tab.icon, null) },
                            label = { Text(stringResource(tab.title)) },
                        )
                    }
                }
            },
        ) { padding ->
            Box(Modifier.padding(padding)) {
                val opened = navigation.opened
                if (profil == null) {
                    SignUpScreen()
                } else if (opened != null) {
                    BackHandler { navigation.close() }
                    opened()
                } else {
                    tabs[navigation.tab].content()
                }
            }
        }
    }
}
