package com.privodex.troptop

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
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
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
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
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ExportCoroutine
import unnamed.ExportFilter
import unnamed.Notifier
import unnamed.StateRef
import unnamed.UpdatePermissionRequired

/** The app's only activity: the top-level screen in the Material 3 theme the settings choose. */
class MainActivity : ComponentActivity() {
    val navigation = AppNavigation()
    private val container get() = (application as TropTopApp).container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The theme of the settings: 0 follows the device, 1 light, 2 dark.
            val theme = container.preferences.settings.collectAsState(ExportFilter()).value.theme
            MaterialTheme(if (theme == 2 || theme == 0 && isSystemInDarkTheme()) darkColorScheme() else lightColorScheme()) { TropTopScreen(navigation) }
        }
        if (savedInstanceState == null) lifecycleScope.launch(Dispatchers.IO) { container.refreshProfil() }
        onNewIntent(intent)
    }

    /** The update a person asks for (the profile's "Mise à jour"): waiting for the permission to install, it opens the system's setting for it. */
    fun checkForUpdate() = lifecycleScope.launch(Dispatchers.IO) {
        if (container.updater.checkForUpdate(respectSettings = false) is UpdatePermissionRequired) {
            Notifier.pendingIntent.value = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:$packageName"))
        }
    }

    /** Back from that setting: once the app may install packages, the check runs again and installs. */
    override fun onResume() {
        super.onResume()
        val updater = container.updater
        if (updater.updateState.value is UpdatePermissionRequired) lifecycleScope.launch(Dispatchers.IO) {
            if (updater.canInstallPackages()) updater.checkForUpdate(respectSettings = false)
        }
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

/** The key of a tab's view model: another member (a space switched) or another period makes a new one. */
@Composable
fun sessionKey(): String = (LocalContext.current.applicationContext as TropTopApp).container.session.profilState.collectAsState().value
    .let { "${it?.membre?.id}:${it?.periode?.cle}" }

val LocalNavigation = staticCompositionLocalOf<AppNavigation> { error("no navigation") }

/** The top-level screen: the app bar, the selected tab's content (or the opened screen) and the tab bar; the sign-up form without a session. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TropTopScreen(navigation: AppNavigation = remember { AppNavigation() }) {
    val profil by (LocalContext.current.applicationContext as TropTopApp).container.session.profilState.collectAsState()
    // The intent the app is to start (the update's permission setting), started and cleared by ExportCoroutine case 2.
    val pending = Notifier.pendingIntent.collectAsState()
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(pending.value, ExportCoroutine(StateRef(pending), LocalContext.current, null) as suspend CoroutineScope.() -> Unit)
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
