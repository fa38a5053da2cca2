/*
 * Robolectric UI test of the operations tab: the period's totals, the type filter, the text search
 * and moving to the previous period.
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
class OperationsTabTest {
    @Test
    fun showsThePeriodsTotalsAndNarrowsTheList() {
        val app = (RuntimeEnvironment.getApplication() as TropTopApp).container
        val token = ApiStub.signIn(app)
        val month = YearMonth.parse(app.session.getProfil()!!.periode.cle)
        // Posts one operation dated the 5th of the given month, which defaults to the current
        // month.
        fun post(type: String, montant: Int, libelle: String, mois: YearMonth = month) =
            ApiStub.send("POST", "transactions", """{"type":"$type","montant":"$montant","libelle":"$libelle","date_op":"$mois-05"}""", token)
        post("entree", 250000, "Salaire")
        post("sortie", 1500, "Pain")
        post("sortie", 900, "Panier")
        // Only Loyer falls in the previous month, so the current period counts 3 operations.
        post("sortie", 4000, "Loyer", month.minusMonths(1))

        val screen = Screen.launch().waitFor("3 opérations trouvées")
        // Income is 250000; expenses are 1500 + 900 = 2400; the balance is 250000 − 2400 = 247600.
        assertTrue(screen.texts().toString(), screen.has("250 000 XAF") && screen.has("2 400 XAF") && screen.has("247 600 XAF") && screen.has("Pain"))

        screen.click("Sorties").waitFor("2 opérations trouvées")
        assertFalse(screen.has("Salaire"))
        // The search pan matches Panier despite its capital P but not Pain, so matching ignores
        // case.
        screen.type("pan").waitFor("1 opération trouvée")
        assertTrue(screen.texts().toString(), screen.has("Panier") && !screen.has("Pain"))

        // Clearing the search and choosing Toutes before moving back leaves only Loyer in the
        // previous period.
        screen.type("").click("Toutes").click("Période précédente").waitFor("Loyer")
        assertTrue(screen.has("1 opération trouvée"))
    }
}
