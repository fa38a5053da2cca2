package com.privodex.troptop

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
import org.robolectric.annotation.Config
import unnamed.ExportFilter
import unnamed.OperationRow
import unnamed.OutboxEntry

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-w411dp-h1400dp")
class ProfileTabTest {
    private val app get() = (RuntimeEnvironment.getApplication() as TropTopApp).container

    private fun profile(): Screen {
        ApiStub.signIn(app)
        runBlocking { app.preferences.saveSettings(ExportFilter()) }
        return Screen.launch().click("Profil").waitFor("Maison")
    }

    @Test
    fun showsTheMemberAndTheSpace() {
        val screen = profile()
        assertTrue(screen.texts().toString(), screen.has("Awa") && screen.has("Propriétaire") && screen.has("Ménage · XAF") &&
            screen.has("Droits : lecture, écriture, administration"))
    }

    @Test
    fun switchingAlertsOffIsSaved() {
        val screen = profile().click("Alertes budget")
        fun settings() = runBlocking { app.preferences.settings.first() }
        repeat(50) { if (settings().alertesActives) { Thread.sleep(20); screen.settle(2) } }
        assertFalse(settings().alertesActives)
        assertTrue(settings().rappelsActifs)
    }

    @Test
    fun logoutReturnsToTheSignUpFormWithTheLocalTablesEmpty() {
        val screen = profile()
        val owner = app.session.ownerId()!!
        val db = app.database.value
        runBlocking {
            db.operationsDao().insert(OperationRow("u1", owner, "2024-03", "2024-03-05", "{}"))
            db.outboxDao().insert(OutboxEntry(uuid = "o1", ownerId = owner, method = "POST", endpoint = "transactions", body = "{}"))
        }
        screen.click("Se déconnecter").waitFor("Inscription")
        runBlocking {
            assertNull(db.operationsDao().find("u1"))
            assertEquals(0, db.outboxDao().count(owner))
            assertNull(app.session.token())
        }
    }
}
