/*
 * Robolectric UI tests of the operation form against the stub API. They cover several cases: an
 * entry listed at once and later pushed by OutboxWorker, deleting server and local operations, the
 * reminder action, amount checks, an attached receipt and a refused operation. A member is signed
 * in when the test instance is built. Server state is checked by fetching the transaction list
 * again after the worker has run.
 */
package com.privodex.troptop

import android.app.Activity
import android.content.Intent
import com.privodex.troptop.core.network.OperationSaisie
import com.privodex.troptop.core.sync.OutboxWorker
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-w411dp-h1400dp")
class OperationFormTest {
    private val app = (RuntimeEnvironment.getApplication() as TropTopApp).container
    /**
     * JUnit builds a new instance for each test, so every test gets its own freshly signed-up
     * member and token.
     */
    private val token = ApiStub.signIn(app)
    /**
     * Fetches the server's transaction list again on every call, so each assertion sees the latest
     * server state.
     */
    private fun onServer() = ApiStub.send("GET", "transactions", null, token).second

    /**
     * Opens the new-operation form and waits for the Transport category to show.
     */
    private fun form(): Screen = Screen.launch().waitFor("Nouvelle opération").click("Nouvelle opération").waitFor("Transport")

    @Test
    fun anOperationEnteredIsListedAtOnceAndSentByTheWorker() {
        val screen = form().type("2500", 0).type("Taxi", 1).click("Transport").click("Enregistrer").waitFor("Taxi")
        assertTrue(screen.texts().toString(), screen.has("1 opération trouvée") && screen.has("2 500 XAF"))
        // The operation reaches the server only once the worker runs, and the Transport choice
        // arrives there as categorie_id 2.
        app.runWorker(OutboxWorker::class.java)
        assertTrue(onServer(), onServer().contains(""""libelle":"Taxi"""") && onServer().contains(""""categorie_id":2"""))
        // After saving, the form can be opened again.
        screen.click("Nouvelle opération").waitFor("Montant")
    }

    @Test
    fun aServerOperationDeletedFromItsFormLeavesTheListThenTheServer() {
        val periode = app.session.getProfil()!!.periode.cle
        ApiStub.send("POST", "transactions", """{"type":"sortie","montant":"4000","libelle":"Loyer","date_op":"$periode-05"}""", token)
        // The list drops the operation as soon as Supprimer is tapped.
        Screen.launch().waitFor("Loyer").click("Loyer").click("Supprimer").waitGone("Loyer")
        app.runWorker(OutboxWorker::class.java)
        // The server still has the operation until the worker sends the deletion.
        assertFalse(onServer(), onServer().contains("Loyer"))
    }

    @Test
    fun aLocalOperationDeletedFromItsFormLeavesNoRequest() {
        form().type("2500", 0).type("Taxi", 1).click("Enregistrer").waitFor("Taxi").click("Taxi").click("Supprimer").waitGone("Taxi")
        // Deleting an operation that was never sent leaves no queued outbox request for the owner.
        assertEquals(0, runBlocking { app.database.value.outboxDao().count(app.session.ownerId()!!) })
    }

    @Test
    fun theReminderActionOpensTheForm() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setAction("com.privodex.troptop.action.NOUVELLE_DEPENSE")
        // Starting the activity with the reminder action opens the form directly, without any tap
        // on the list.
        Screen(Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()).waitFor("Montant")
    }

    @Test
    fun aZeroOrThreeDecimalAmountIsRefused() {
        // An amount of 0 is refused.
        val screen = form().type("0", 0).click("Enregistrer").waitFor("Montant invalide")
        screen.type("12,345", 0)
        // Typing a new amount clears the error.
        assertFalse(screen.has("Montant invalide"))
        // Saving 12,345, which has three decimals, brings the error back.
        screen.click("Enregistrer").waitFor("Montant invalide")
        // The form stays open after a refused save.
        assertTrue(screen.has("Nouvelle opération"))
    }

    @Test
    fun anAttachedReceiptIsUploaded() {
        val screen = form().type("800", 0).type("Pharmacie", 1).click("Joindre un justificatif")
        // The file is written where the app expects the camera's photo, before the camera result
        // is delivered.
        File(screen.activity.cacheDir, "photos/justificatif.jpg").writeBytes(byteArrayOf(1, 2, 3))
        val camera = shadowOf(screen.activity).nextStartedActivityForResult
        // Delivers RESULT_OK with an empty intent to the camera request the app started.
        shadowOf(screen.activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        screen.waitFor("Justificatif joint").click("Enregistrer").waitFor("Pharmacie")
        app.runWorker(OutboxWorker::class.java)
        assertTrue(onServer(), onServer().contains(""""justificatif":true"""))
    }

    @Test
    fun anOperationTheServerRefusesShowsInTheRefusedSection() {
        // The operation is created through the repository with a word in dateOp rather than a
        // date. After the worker sends it, the screen is expected to show it under refused
        // operations.
        runBlocking { app.operations.createOperation(OperationSaisie(montant = "500", libelle = "Course", dateOp = "hier"), "2024-01", null, null, null) }
        app.runWorker(OutboxWorker::class.java)
        val screen = Screen.launch().waitFor("Opérations refusées")
        assertTrue(screen.texts().toString(), screen.has("Course") && screen.has("Opération refusée."))
    }
}
