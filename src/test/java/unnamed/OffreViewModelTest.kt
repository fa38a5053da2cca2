/*
 * Tests OffreViewModel under Robolectric against the API stub. Each test starts from a freshly
 * signed-up session holding three expense operations in the current period. It then drives the
 * view model and polls its flows until a usable value appears. The tests cover report totals and
 * category order, a CSV export written under the cache directory, refusal of an export format the
 * offer lacks, and download of a receipt attached to an operation.
 */
package unnamed

import android.os.Looper
import com.privodex.troptop.ApiStub
import com.privodex.troptop.TropTopApp
import com.privodex.troptop.core.network.CategorieRapport
import com.privodex.troptop.core.network.OffreEspace
import com.privodex.troptop.core.network.Profil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OffreViewModelTest {
    private val app = RuntimeEnvironment.getApplication() as TropTopApp
    private val c = app.container
    private lateinit var vm: OffreViewModel
    private lateinit var token: String

    @Before
    fun signIn() = runBlocking {
        ApiStub.use()
        val session = ApiStub.signUp()
        token = ApiStub.token(session)
        // The session must hold the token and profile before the next line reads the period key,
        // because getProfil()!! throws when no profile is stored.
        c.session.save(token, JsonCodec.json.decodeFromJsonElement(Profil.serializer(), session["profil"]!!))
        val periode = c.session.getProfil()!!.periode.cle
        // The amounts total 1500 + 900 + 4000 = 6400. Category 1 gets 2400 and category 2 gets
        // 4000, which is the data behind the asserted category order [2, 1].
        for ((montant, categorie) in listOf("1500" to 1, "900" to 1, "4000" to 2)) {
            ApiStub.send("POST", "transactions", """{"type":"sortie","montant":"$montant","categorie_id":$categorie,"date_op":"$periode-02"}""", token)
        }
        vm = OffreViewModel(c.offres, c.session, c.cacheProvider)
    }

    /**
     * Idles the main looper on each pass so posted work runs, then returns the first non-null
     * value. It sleeps 20 ms between tries and throws IllegalStateException("nothing came") after
     * 10 seconds.
     */
    private fun <T> await(value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "nothing came" }
            Thread.sleep(20)
        }
    }

    @Test
    fun theReportOfThePeriodComesFromItsOperations() {
        vm.refresh()
        // Any state still marked chargement is skipped, so the report comes from a finished load.
        val rapport = await { (vm.exportFlow.value as OffreUiState).takeIf { !it.chargement }?.rapport }
        assertEquals(3, rapport.totaux.nbOperations)
        assertEquals(0, rapport.totaux.depenses.compareTo(6400.toBigDecimal()))
        assertEquals(listOf(2, 1), rapport.categories.map { (it as CategorieRapport).categoryId })
        assertEquals(listOf("csv"), rapport.export.formats)
        // Besides only csv being listed, the offer's function map must flag zip export as
        // unavailable.
        assertEquals(false, await { vm.offreFlow.value as OffreEspace? }.fonctions["export_zip"])
    }

    @Test
    fun aCsvExportIsReadyWithItsLineCount() {
        vm.setExportFormat("csv")
        val fichier = await { (vm.formFlow.value as ExportUiState).fichier }
        assertEquals(3, (fichier as ExportResult).lines)
        assertEquals(File(app.cacheDir, "exports/${fichier.name}"), fichier.file)
        // Three counted operations yield four lines in the file, so one line is not counted as an
        // operation.
        assertEquals(4, fichier.file.readLines().size)
        assertEquals("text/csv", fichier.mime)
    }

    @Test
    fun anExportTheOfferLacksIsRefused() {
        vm.setExportFormat("zip")
        // Polls until the form state carries an error, then checks its code.
        assertEquals("OFFRE_REQUISE", await { (vm.formFlow.value as ExportUiState).erreur }.code)
    }

    @Test
    fun aReceiptIsDownloadedWithTheSession() = runBlocking {
        // The receipt must be attached to an operation the server already knows, so the operation
        // is fetched from the API rather than created locally.
        val operation = c.api.fetchOperations(c.session.getProfil()!!.periode.cle, 1).operations.first()
        ApiStub.send("POST", "transactions/${operation.id}/justificatif", "photo", token)
        // The bytes returned must be exactly the body posted as the receipt.
        assertEquals("photo", String(ov3.P(Dispatchers.IO, ExportCoroutine(c.operations, operation, null, 4)) as ByteArray))
    }
}
