/*
 * Tests the operation repository's offline-first path with Robolectric, WorkManager and the API
 * stub. Operations are written locally and queued in an outbox, and OutboxWorker sends them. The
 * tests run that worker directly through runWorker. Each case checks the outbox row status and the
 * origin observers see: local before sending, serveur after, refuse on rejection, pause after
 * logout, and erreur after repeated unavailability. Other cases cover paged sync, label search
 * ordering, most-used categories, and correcting an already sent operation.
 */
package unnamed

import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.privodex.troptop.ApiStub
import com.privodex.troptop.TropTopApp
import com.privodex.troptop.core.sync.OutboxWorker
import com.privodex.troptop.runWorker
import com.privodex.troptop.core.network.OperationSaisie
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OperationRepositoryTest {
    private lateinit var app: AppContainer
    private lateinit var token: String

    @Before
    fun signIn() {
        app = (RuntimeEnvironment.getApplication() as TropTopApp).container
        token = ApiStub.signIn(app)
    }

    /**
     * Period key of the signed-in profile; this throws if signIn stored no profile.
     */
    private fun periode() = app.session.getProfil()!!.periode.cle

    /**
     * Every entry is dated on day 05 of the current period, so it falls inside the period the
     * tests observe.
     */
    private fun saisie(libelle: String, montant: String = "1500", categorie: Int? = null) =
        OperationSaisie(montant = montant, libelle = libelle, dateOp = "${periode()}-05", categorieId = categorie)

    /**
     * first() takes a single snapshot of the owner's outbox rows instead of collecting
     * indefinitely.
     */
    private fun outbox() = runBlocking { app.database.value.outboxDao().observe(app.session.ownerId()!!).first() }

    @Test
    fun offlineCreateIsVisibleAtOnceThenSentByTheWorker() = runBlocking {
        // The returned uuid is what later identifies the row in the server's listing.
        val uuid = app.operations.createOperation(saisie("Pain"), periode(), null, null, null)
        val local = app.operations.observeOperations(periode()).first().single()
        assertEquals("local", local.origin)
        assertEquals("Pain", local.operation.libelle)

        // Creating an operation must also enqueue unique work named outbox that requires a
        // connected network.
        val queued = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("outbox").get().first()
        assertEquals(NetworkType.CONNECTED, queued.constraints.requiredNetworkType)
        assertEquals(ListenableWorker.Result.success(), app.runWorker(OutboxWorker::class.java))
        assertTrue(outbox().isEmpty())
        val (_, page) = ApiStub.send("GET", "transactions?periode=${periode()}", token = token)
        // The page body is passed as the message so a failure shows what the server returned.
        assertTrue(page, page.contains("\"uuid\":\"$uuid\""))
        val synced = app.operations.observeOperations(periode()).first().single()
        assertEquals("serveur", synced.origin)
        assertTrue(synced.operation.id > 0)
    }

    private fun create(libelle: String, montant: String = "1500", categorie: Int? = null) = runBlocking {
        app.operations.createOperation(saisie(libelle, montant, categorie), periode(), null, null, null)
    }

    @Test
    fun refusedIsMarkedAndUnauthorizedPauses() = runBlocking {
        // The server refuses a zero amount. The row stays in the outbox as refuse rather than
        // being dropped, and the worker still reports success.
        create("Rien", montant = "0")
        assertEquals(ListenableWorker.Result.success(), app.runWorker(OutboxWorker::class.java))
        assertEquals("refuse", outbox().single().status)
        val refused = app.operations.observeOperations(periode()).first().single()
        assertEquals("refuse", refused.origin)
        assertEquals("Opération refusée.", refused.message)

        // After logout the token is rejected, so the new row goes to pause while the earlier row
        // keeps refuse.
        ApiStub.send("POST", "deconnexion", "{}", token)
        create("Pain")
        assertEquals(ListenableWorker.Result.success(), app.runWorker(OutboxWorker::class.java))
        assertEquals(listOf("pause", "refuse"), outbox().map { it.status }.sorted())
    }

    @Test
    fun unavailableServerIsRetriedThenGivenUpAfterEightTries() = runBlocking {
        // Maintenance mode makes the server unavailable; the finally block switches it off so
        // later tests are unaffected.
        ApiStub.send("POST", "maintenance", """{"actif":true}""")
        try {
            create("Pain")
            // Seven runs ask for a retry and the eighth gives up with success. The row then stores
            // 7 attempts, so attempts + 1 = 8 tries in all.
            repeat(7) { assertEquals(ListenableWorker.Result.retry(), app.runWorker(OutboxWorker::class.java)) }
            assertEquals(ListenableWorker.Result.success(), app.runWorker(OutboxWorker::class.java))
            assertEquals("erreur", outbox().single().status)
            assertEquals(8, outbox().single().attempts + 1)
        } finally {
            ApiStub.send("POST", "maintenance", """{"actif":false}""")
        }
    }

    @Test
    fun syncReadsEveryPage() = runBlocking {
        // The test expects all 25 rows back, so sync must keep reading past its first page.
        repeat(25) { ApiStub.send("POST", "transactions", """{"montant":"${it + 1}","libelle":"Achat $it","date_op":"${periode()}-05"}""", token) }
        assertEquals(ApiSuccess(25), app.operations.syncOperations(periode()))
        assertEquals(25, app.operations.observeOperations(periode()).first().size)
    }

    @Test
    fun labelSearchPutsLocalFirstAndCategoriesCountLocalRows() = runBlocking {
        ApiStub.send("POST", "transactions", """{"montant":"900","libelle":"Panier","date_op":"${periode()}-05"}""", token)
        create("Pain", categorie = 3)
        create("Pâtes", categorie = 5)
        create("Papaye", categorie = 3)
        // Local rows come before the server row Panier, with Papaye ahead of the earlier Pain.
        // Pâtes is absent because â does not match a.
        assertEquals(listOf("Papaye", "Pain", "Panier"), app.operations.searchOperations("pa"))
        // A one-character query returns nothing.
        assertEquals(emptyList<String>(), app.operations.searchOperations("p"))
        // Category 3 is used twice and category 5 once among local rows; Panier has no category.
        assertEquals(listOf(3, 5), app.operations.mostUsedCategories("sortie"))
    }

    @Test
    fun replacingAnOperationTheServerAlreadyHasSendsTheCorrection() = runBlocking {
        val uuid = create("Pain")
        // This first run sends the original, so the server already has it before the replacement.
        app.runWorker(OutboxWorker::class.java)
        app.operations.replacePendingOperation(uuid, saisie("Pain complet", montant = "1800"), periode(), null)
        assertEquals(ListenableWorker.Result.success(), app.runWorker(OutboxWorker::class.java))
        val (_, page) = ApiStub.send("GET", "transactions?periode=${periode()}", token = token)
        // The server lists the corrected amount 1800 with two decimals.
        assertTrue(page, page.contains("\"libelle\":\"Pain complet\"") && page.contains("\"montant\":\"1800.00\""))
        assertTrue(outbox().isEmpty())
    }
}
