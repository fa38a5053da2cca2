package com.privodex.troptop

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OperationsTabTest {
    @Test
    fun showsTheHeaderOfTheOperationsTab() {
        val screen = Screen.launch()
        val texts = screen.texts().toString()
        for (text in listOf("Opérations", "0 opérations trouvées", "Entrées — ", "Sorties — ", "Solde", "0 XAF", "Toutes")) {
            assertTrue("$text in $texts", screen.has(text))
        }
    }
}
