/*
 * Robolectric UI tests of the account screens, run against the local stub API. The scenarios are
 * joining another member's space and switching to it, renaming the member, and archiving an
 * invitation. Each test first signs up a fresh member through ApiStub.signIn, which saves the
 * session into the app container. It then launches a Screen and drives it by its visible French
 * labels. Requests sent straight through ApiStub.send play the part of another device writing to
 * the server.
 */
package com.privodex.troptop

import com.privodex.troptop.core.network.EspaceResume
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The French locale makes the app show the French labels the tests click and assert on; the 1400dp
 * height gives a tall window.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-w411dp-h1400dp")
class AccountScreensTest {
    /**
     * Robolectric builds a new application for each test, so this container and its session belong
     * to the current test only.
     */
    private val app = (RuntimeEnvironment.getApplication() as TropTopApp).container

    /**
     * The second element of the pair is the response body; the !! throws when the envelope has no
     * data field.
     */
    private fun data(answer: Pair<Int, String>) = Json.parseToJsonElement(answer.second).jsonObject["data"]!!

    /**
     * Finds the first space flagged actif in the saved profile and returns its name; first throws
     * if no space is active.
     */
    private fun activeSpace() = (app.session.getProfil()!!.espaces.first { (it as EspaceResume).actif } as EspaceResume).nom

    @Test
    fun aSpaceJoinedElsewhereShowsAndSwitchingToItShowsOnlyItsOperations() {
        val token = ApiStub.signIn(app)
        // The owner id is read before the switch so the final check looks at the first member's
        // own local rows.
        val owner = app.session.ownerId()!!
        val boutique = ApiStub.token(ApiStub.signUp("Binta", "Boutique Yao"))
        val periode = app.session.getProfil()!!.periode.cle
        // Each member posts one 500 expense dated the 3rd of the current period, so each space
        // holds exactly one operation.
        for ((libelle, jeton) in listOf("Riz maison" to token, "Stock boutique" to boutique)) {
            ApiStub.send("POST", "transactions", """{"type":"sortie","montant":"500","libelle":"$libelle","date_op":"$periode-03"}""", jeton)
        }
        // The second member creates an invitation and the first member joins with its code, so the
        // first member now belongs to two spaces.
        val code = data(ApiStub.send("POST", "espace/invitations", "{}", boutique)).jsonObject["code"]!!.jsonPrimitive.content
        ApiStub.send("POST", "espaces/rejoindre", """{"code":"$code"}""", token)

        val screen = Screen.launch().waitFor("Riz maison").click("Profil").click("Mes espaces").waitFor("Boutique Yao").click("Boutique Yao")
        // Polls at most 100 times, 50 ms apart and settling between tries, because the active
        // space does not change at the moment of the click.
        repeat(100) { if (activeSpace() != "Boutique Yao") { Thread.sleep(50); screen.settle(2) } }
        assertEquals("Boutique Yao", activeSpace())
        screen.click("Opérations").waitFor("Stock boutique")
        // The count of one together with the absence of the first member's expense shows that only
        // the joined space's operation is listed.
        assertTrue(screen.texts().toString(), screen.has("1 opération trouvée") && !screen.has("Riz maison"))
        // After the switch, no operation is stored locally under the first member's owner id.
        assertTrue(runBlocking { app.database.value.operationsDao().list(owner) }.isEmpty())
    }

    @Test
    fun savingTheNameShowsIt() {
        ApiStub.signIn(app)
        val screen = Screen.launch()
        screen.activity.navigation.openName()
        screen.settle()
        // Field 0 gets the first name and field 1 the last name; the saved name must show joined
        // by a space and also be stored in the session's profile.
        screen.waitFor("Awa").click("Awa").type("Ada", 0).type("Lovelace", 1).click("Enregistrer").waitFor("Enregistré.")
        assertTrue(screen.texts().toString(), screen.texts().contains("Ada Lovelace"))
        assertEquals("Ada Lovelace", app.session.getProfil()!!.compte.nom)
    }

    @Test
    fun archivingAnInvitationTakesItFromTheOpenOnes() {
        val token = ApiStub.signIn(app)
        val screen = Screen.launch()
        screen.activity.navigation.openInvitations()
        screen.settle()
        screen.waitFor("Nouvelle invitation").click("Nouvelle invitation").waitFor("Partager")
        val code = data(ApiStub.send("GET", "espace/invitations", null, token)).jsonObject["invitations"]!!.jsonArray[0]
            .jsonObject["code"]!!.jsonPrimitive.content
        // The new invitation's code is read from the server and must appear in at least two of the
        // screen's texts.
        assertTrue(screen.texts().count { code in it } >= 2)

        screen.click("Archiver")
        // Polls at most 100 times until the code leaves the screen, since archiving does not
        // finish at the moment of the tap.
        repeat(100) { if (screen.has(code)) { Thread.sleep(50); screen.settle(2) } }
        assertFalse(screen.texts().toString(), screen.has(code) || screen.has("Partager"))
        // The archived invitation must show up again under the archived tab.
        screen.click("Archivées").waitFor(code)
    }
}
