/*
 * Robolectric UI tests of the report tab against the stub API. They check the period's totals and
 * category share, the CSV export and sharing it, the ZIP with receipts, and the refusal for an
 * offer without export. The helper posts three expenses and attaches a receipt to one of them
 * before opening the tab.
 */
package com.privodex.troptop

import android.content.Intent
import java.io.File
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-w411dp-h1400dp")
class ReportTabTest {
    private val app = (RuntimeEnvironment.getApplication() as TropTopApp).container

    private fun report(type: String = "menage"): Screen {
        // type sets the space type at sign-up; the tests use it to pick which export options the
        // report offers.
        val token = ApiStub.signIn(app, type)
        val periode = app.session.getProfil()!!.periode.cle
        for (montant in listOf(1500, 900, 4000)) {
            // nanoTime keeps each uuid unique, so the receipt can be posted to that exact
            // transaction.
            val uuid = "op-$montant-${System.nanoTime()}"
            ApiStub.send("POST", "transactions", """{"uuid":"$uuid","type":"sortie","montant":"$montant","categorie_id":1,"date_op":"$periode-02"}""", token)
            // Only the 900 expense gets a receipt.
            if (montant == 900) ApiStub.send("POST", "transactions/$uuid/justificatif", "photo", token)
        }
        return Screen.launch().click("Rapport")
    }

    @Test
    fun showsThePeriodsReport() {
        // 1500 + 900 + 4000 = 6400 in expenses, all in category 1, which is why that category
        // holds 100 %.
        val screen = report().waitFor("Sorties : 6 400 XAF")
        assertTrue(screen.texts().toString(), screen.has("Entrées : 0 XAF") && screen.has("Alimentation") && screen.has("100 %"))
    }

    @Test
    fun aCsvExportIsReadyWithItsLineCountAndShared() {
        val screen = report().waitFor("Exporter en CSV").click("Exporter en CSV").waitFor("Fichier prêt : troptop-")
        // The CSV holds the 3 operations, and a ménage space offers no ZIP export.
        assertTrue(screen.texts().toString(), screen.has("3 opérations") && !screen.has("Exporter en ZIP"))
        screen.click("Partager")
        val chooser = shadowOf(screen.activity).nextStartedActivity
        // Sharing starts a chooser whose wrapped intent is ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, (chooser.getParcelableExtra(Intent.EXTRA_INTENT) as Intent?)?.action)
    }

    @Test
    fun theZipHoldsTheCsvAndThePeriodsReceipts() {
        val screen = report("pro").waitFor("Exporter en ZIP").click("Exporter en ZIP").waitFor("Fichier prêt : troptop-")
        val zip = File(screen.activity.cacheDir, "exports").listFiles()!!.single()
        // The pro space's ZIP holds 2 entries: the CSV and the single receipt.
        assertEquals(2, ZipFile(zip).use { it.size() })
    }

    @Test
    fun anExportTheOfferLacksShowsTheRefusal() {
        val screen = report("famille").waitFor("L'export n'est pas compris")
        // A famille space gets the refusal message and no CSV button.
        assertFalse(screen.has("Exporter en CSV"))
    }
}
