/*
 * Robolectric UI tests of the budget tabs against the stub API: signed amounts on the home list,
 * the empty projects page, and renewing the previous period's envelopes into the current one.
 */
package com.privodex.troptop

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr-w411dp-h1400dp")
class BudgetTabsTest {
    private val app = (RuntimeEnvironment.getApplication() as TropTopApp).container

    @Test
    fun homeListsTheLatestOperationsWithSignedAmounts() {
        val token = ApiStub.signIn(app)
        val month = app.session.getProfil()!!.periode.cle
        // One income of 250000 and one expense of 1500 are posted in the current month, dated the
        // 5th and the 6th.
        ApiStub.send("POST", "transactions", """{"type":"entree","montant":"250000","libelle":"Salaire","date_op":"$month-05"}""", token)
        ApiStub.send("POST", "transactions", """{"type":"sortie","montant":"1500","libelle":"Pain","date_op":"$month-06"}""", token)

        val screen = Screen.launch().click("Accueil").waitFor("Salaire")
        // Amounts use a space as the thousands separator. Income carries a plus sign and an
        // expense carries U+2212, the minus sign rather than a hyphen. The entry also names the
        // member who signed up.
        assertTrue(screen.texts().toString(), screen.has("+250 000 XAF") && screen.has("\u22121 500 XAF") && screen.has("Saisie par Awa"))
    }

    @Test
    fun anEmptyProjectsPageSaysSo() {
        ApiStub.signIn(app)
        Screen.launch().click("Projets").waitFor("Aucun projet pour le moment.")
    }

    @Test
    fun renewingCopiesThePreviousPeriodsEnvelopes() {
        val token = ApiStub.signIn(app)
        // The period key is parsed as a YearMonth, so minusMonths(1) also crosses into the
        // previous year in January.
        val previous = YearMonth.parse(app.session.getProfil()!!.periode.cle).minusMonths(1)
        // Two envelopes are created in the previous period only, which is why the renew button
        // counts 2.
        ApiStub.send("POST", "budgets", """{"categorie_id":1,"nom":"Courses","montant_cible":"50000","periode":"$previous"}""", token)
        ApiStub.send("POST", "budgets", """{"categorie_id":2,"nom":"Transport","montant_cible":"20000","periode":"$previous"}""", token)

        val screen = Screen.launch().click("Enveloppes").waitFor("Reconduire 2 enveloppes")
        // Before renewing, the current period shows neither envelope.
        assertFalse(screen.has("Courses"))
        screen.click("Reconduire 2 enveloppes").waitFor("Courses").waitFor("Transport")
        // After renewing, both envelopes are listed with their target amounts, the confirmation is
        // shown and the renew button is gone.
        assertTrue(screen.texts().toString(), screen.has("Transport") && screen.has("50 000 XAF") && screen.has("Enveloppes reconduites.") && !screen.has("Reconduire 2"))
    }
}
