/*
 * Drives MainActivity's sign-up form through Screen and checks the result both on screen and in
 * the app container's saved session. form() resets ApiStub and clears the session before
 * launching, so every test starts on the screen showing "Inscription". Text fields are addressed
 * by their index on screen. As the tests use them, 0 is the first name, 1 the e-mail, 2 the
 * password, 3 the invitation code and 4 the space name. currentSpace reads the name of the one
 * space marked actif in the saved profile.
 */
package com.privodex.troptop

import com.privodex.troptop.core.network.EspaceResume
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-w411dp-h1400dp")
class SignUpTest {
    private val app get() = (RuntimeEnvironment.getApplication() as TropTopApp).container

    private fun form(): Screen {
        ApiStub.use()
        // Clearing the session means a profile left by an earlier test does not carry over; the
        // failing-validation test relies on this when it expects getProfil() to be null.
        runBlocking { app.session.clear() }
        return Screen.launch().waitFor("Inscription")
    }

    /**
     * nanoTime gives each call an address not used before in the run, so a sign-up never meets an
     * existing account.
     */
    private fun email() = "n${System.nanoTime()}@exemple.cm"

    /**
     * single fails if no space, or more than one space, is marked actif.
     */
    private fun currentSpace() = app.session.getProfil()!!.espaces.map { it as EspaceResume }.single { it.actif }.nom

    @Test
    fun aCompleteSignUpOpensTheTabs() {
        form().type("Awa", 0).type(email(), 1).type("secret12", 2).type("Maison Awa", 4).click("S'inscrire").waitFor("Opérations")
        assertEquals("Maison Awa", currentSpace())
    }

    @Test
    fun anEmptyFirstNameAndAMalformedEmailShowTheirErrors() {
        // Field 0 stays empty and field 1 gets a malformed address, so both field errors must show
        // at once and the tabs must not open.
        val screen = form().type("pas-un-email", 1).type("secret12", 2).click("S'inscrire").waitFor("Le prénom est obligatoire.")
        assertTrue(screen.texts().toString(), screen.has("Adresse e-mail invalide.") && !screen.has("Opérations"))
        assertNull(app.session.getProfil())
    }

    @Test
    fun aValidInvitationCodeHidesTheSpaceFieldsAndJoinsThatSpace() {
        ApiStub.use()
        val owner = ApiStub.token(ApiStub.signUp(espace = "Chantier Bonabéri"))
        // The owner's token authorises creating the invitation; send returns a pair whose second
        // element is the reply body, and the code is read from its data.code.
        val invitation = Json.parseToJsonElement(ApiStub.send("POST", "espace/invitations", """{"role":"membre"}""", owner).second)
        val code = invitation.jsonObject["data"]!!.jsonObject["code"]!!.jsonPrimitive.content
        val screen = form().type("Ben", 0).type(email(), 1).type("secret12", 2).type(code, 3)
        // Typing the code alone, with no submit yet, already hides the space-name field and shows
        // the joining notice.
        assertFalse(screen.has("Nom de l'espace"))
        assertTrue(screen.has("vous rejoignez l'espace"))
        screen.click("S'inscrire").waitFor("Opérations")
        assertEquals("Chantier Bonabéri", currentSpace())
    }
}
