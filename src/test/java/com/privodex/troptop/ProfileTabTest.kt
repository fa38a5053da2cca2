/*
 * Robolectric UI tests of the profile tab against the stub API. They cover the member and space
 * summary, the alert toggle, the theme tap, the update flow through the install permission, and
 * logout. Each test signs up a member, stores a fresh ExportFilter as the settings, and opens the
 * tab on its space.
 */
package com.privodex.troptop

import android.content.Intent
import android.provider.Settings
import androidx.test.platform.app.InstrumentationRegistry
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ExportFilter
import unnamed.OperationRow
import unnamed.OutboxEntry

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-w411dp-h1400dp")
class ProfileTabTest {
    /**
     * A getter, so each access reads the application of the test that is running.
     */
    private val app get() = (RuntimeEnvironment.getApplication() as TropTopApp).container

    private fun profile(): Screen {
        ApiStub.signIn(app)
        // Every test starts from the same freshly built settings object.
        runBlocking { app.preferences.saveSettings(ExportFilter()) }
        return Screen.launch().click("Profil").waitFor("Maison")
    }

    @Test
    fun showsTheMemberAndTheSpace() {
        val screen = profile()
        assertTrue(screen.texts().toString(), screen.has("Awa") && screen.has("Propriétaire") && screen.has("Ménage · XAF") &&
            screen.has("Droits : lecture, écriture, administration"))
        screen.click("Awa").waitFor("Mon nom")
    }

    @Test
    fun switchingAlertsOffIsSaved() {
        val screen = profile().click("Alertes budget")
        fun settings() = runBlocking { app.preferences.settings.first() }
        // Polls at most 50 times, 20 ms apart, until the saved alert setting turns off.
        repeat(50) { if (settings().alertesActives) { Thread.sleep(20); screen.settle(2) } }
        assertFalse(settings().alertesActives)
        // Only alerts are switched off; reminders stay on.
        assertTrue(settings().rappelsActifs)
    }

    @Test
    fun theThemeTapSavesTheNextTheme() {
        profile().click("Thème : système").waitFor("Thème : clair")
        // Tapping the system-theme label moves to the light theme, which is stored as 1.
        assertEquals(1, runBlocking { app.preferences.settings.first() }.theme)
    }

    @Test
    fun theUpdateOpensTheInstallPermissionThenInstallsOnReturn() {
        val screen = profile()
        // Publishes a version 40 APK on the server; the nanoTime makes its body differ from test
        // to test.
        ApiStub.send("POST", "version/apk?version_code=40", "apk 40 ${System.nanoTime()}")
        screen.click("Mise à jour").waitFor("autorisez l'installation")
        // Without install permission, the first tap opens the unknown-sources settings screen.
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(screen.activity).nextStartedActivity.action)
        shadowOf(screen.activity.packageManager).setCanRequestPackageInstalls(true)
        // Granting the permission and resuming the activity lets the app go on with the install.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen.activity)
        screen.waitFor("Installation de la version 40")
        // The install starts as an ACTION_VIEW activity.
        assertEquals(Intent.ACTION_VIEW, shadowOf(screen.activity).nextStartedActivity.action)
    }

    @Test
    fun logoutReturnsToTheSignUpFormWithTheLocalTablesEmpty() {
        val screen = profile()
        val owner = app.session.ownerId()!!
        val db = app.database.value
        runBlocking {
            // Seeds one local operation and one outbox entry for the owner, so the logout has
            // something to clear.
            db.operationsDao().insert(OperationRow("u1", owner, "2024-03", "2024-03-05", "{}"))
            db.outboxDao().insert(OutboxEntry(uuid = "o1", ownerId = owner, method = "POST", endpoint = "transactions", body = "{}"))
        }
        screen.click("Se déconnecter").waitFor("Inscription")
        runBlocking {
            // Logging out empties both tables and removes the session token.
            assertNull(db.operationsDao().find("u1"))
            assertEquals(0, db.outboxDao().count(owner))
            assertNull(app.session.token())
        }
    }
}
