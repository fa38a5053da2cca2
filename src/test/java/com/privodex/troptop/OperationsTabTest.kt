package com.privodex.troptop

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.PeriodAmountUtils

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class OperationsTabTest {
    @Test
    fun showsThePeriodsTotalsMovesBackFiltersAndSearches() {
        val app = (RuntimeEnvironment.getApplication() as TropTopApp).container
        val token = ApiStub.signIn(app)
        val periode = app.session.getProfil()!!.periode.cle
        fun add(type: String, montant: Int, libelle: String, mois: String = periode) =
            ApiStub.send("POST", "transactions", """{"type":"$type","montant":"$montant","libelle":"$libelle","date_op":"$mois-05"}""", token)
        add("entree", 1200, "Salaire")
        add("sortie", 450, "Loyer")
        add("sortie", 100, "Pain")
        add("sortie", 300, "Taxi", PeriodAmountUtils.shiftMonth(periode, -1))

        val screen = Screen.launch().waitFor("3 opérations trouvées")
        for (text in listOf("Opérations", "Entrées — ", "1 200 XAF", "Sorties — ", "550 XAF", "Solde", "650 XAF", "Loyer", "Pain")) {
            assertTrue("$text in ${screen.texts()}", screen.has(text))
        }

        screen.type("Rechercher", "pai")
        assertTrue(screen.texts().toString(), screen.has("1 opération trouvée") && screen.has("Pain") && !screen.has("Loyer"))
        screen.type("pai", "")

        screen.click("Sorties")
        assertTrue(screen.texts().toString(), screen.has("2 opérations trouvées") && !screen.has("Salaire"))

        screen.click("Période précédente")
        screen.waitFor("Taxi")
        assertTrue(screen.texts().toString(), screen.has("1 opération trouvée") && screen.has("300 XAF"))
        assertFalse(screen.has("Loyer"))
    }
}
