/*
 * Tests ApiClient and SessionStore against ApiStub. Requests carry the signed-in token, and
 * replies are unwrapped from their envelope. The session persists across a new store, and failures
 * come back through safeApiCall as ApiFailure with an ErrorKind. Before each test a user signs in
 * and three operations are posted for the current period: two expenses, Pain and Panier, and one
 * income, Salaire.
 */
package unnamed

import com.privodex.troptop.ApiStub
import com.privodex.troptop.TropTopApp
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var app: AppContainer
    private lateinit var token: String

    @Before
    fun signIn() = runBlocking {
        app = (RuntimeEnvironment.getApplication() as TropTopApp).container
        token = ApiStub.signIn(app)
        for ((libelle, montant) in listOf("Pain" to "1500", "Panier" to "900", "Salaire" to "250000")) {
            val type = if (libelle == "Salaire") "entree" else "sortie"
            // Dated the 5th of the current period, so that period's listing holds all three.
            ApiStub.send("POST", "transactions", """{"type":"$type","montant":"$montant","libelle":"$libelle","date_op":"${periode()}-05"}""", token)
        }
    }

    private fun periode() = app.session.getProfil()!!.periode.cle

    @Test
    fun callsCarryTheSessionAndReadTheEnvelope() = runBlocking {
        // safeApiCall gives ApiSuccess or ApiFailure, and the cast fails the test on a failure.
        val page = (app.api.let { api -> safeApiCall { api.fetchOperations(periode(), 1) } } as ApiSuccess).data
        assertEquals(3, page.total)
        val pain = page.operations.first { it.libelle == "Pain" }
        val updated = app.api.updateOperation(pain, buildJsonObject { put("libelle", "Pain complet") })
        assertEquals("Pain complet", updated.libelle)
        // The search "pa" finds the renamed Pain complet and Panier but not Salaire.
        assertEquals(listOf("Pain complet", "Panier"), app.api.fetchLibelles("pa").sorted())
        val accueil = (app.budgets.accueil(periode()) as ApiSuccess).data
        // compareTo ignores scale, so a total such as 250000.00 still matches, where equals would
        // not.
        assertEquals(0, accueil.totaux.entrees.compareTo(250000.toBigDecimal()))
    }

    @Test
    fun sessionSurvivesARestart() = runBlocking {
        // A new SessionStore on the same context reads back what the signed-in one saved.
        val again = SessionStore(RuntimeEnvironment.getApplication())
        assertEquals(token, again.token())
        assertEquals(app.session.ownerId(), again.ownerId())
    }

    @Test
    fun errorStatusesBecomeApiErrors() = runBlocking {
        val pain = app.api.fetchOperations(periode(), 1).operations.first()
        // The operation is deleted directly through ApiStub, so the client's later update of it
        // gets 404 INTROUVABLE.
        ApiStub.send("DELETE", "transactions/${pain.id}", null, token)
        val missing = (safeApiCall { app.api.updateOperation(pain, buildJsonObject { }) } as ApiFailure).error
        assertEquals(ErrorKind.HTTP, missing.kind)
        assertEquals(404, missing.httpStatus)
        assertEquals("INTROUVABLE", missing.code)

        var last: ApiResult<List<String>>
        // Repeats the same call until it stops succeeding; that first failure must be a 429 with a
        // positive retry delay.
        do last = safeApiCall { app.api.fetchLibelles("pa") } while (last is ApiSuccess)
        val limited = (last as ApiFailure).error
        assertEquals(429, limited.httpStatus)
        assertTrue(limited.retryAfterSeconds!! > 0)
    }

    @Test
    fun withoutSessionOrServerTheKindTells() = runBlocking {
        // The client has a fresh AppConfig and no session, so its call fails as AUTH_REQUIRED.
        val stranger = ApiClient(AppConfig(), okhttp3.OkHttpClient())
        assertEquals(ErrorKind.AUTH_REQUIRED, (safeApiCall { stranger.fetchLibelles("pa") } as ApiFailure).error.kind)
        // Nothing is expected to answer on loopback port 9, so the call must fail as NETWORK.
        System.setProperty("troptop.api", "http://127.0.0.1:9/api/v1/")
        try {
            assertEquals(ErrorKind.NETWORK, (safeApiCall { stranger.fetchLibelles("pa") } as ApiFailure).error.kind)
        } finally {
            // Runs even when the assertion fails, so ApiStub.use() is called again after the
            // address was changed.
            ApiStub.use()
        }
    }
}
