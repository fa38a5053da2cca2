package unnamed

import com.privodex.troptop.core.network.Accueil
import com.privodex.troptop.core.network.EnveloppeSaisie
import com.privodex.troptop.core.network.PageEnveloppes
import com.privodex.troptop.core.network.PageProjets
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The budget's summaries and pages from the API; the changes of envelopes, goals and projects go through the outbox. */
class BudgetRepository(
    private val api: ApiClient,
    private val session: SessionStore? = null,
    private val outbox: kotlin.Lazy<OutboxDao>? = null,
    private val sync: SyncTrigger? = null,
) {
    suspend fun accueil(periodeId: String): ApiResult<Accueil> = safeApiCall { api.accueil(periodeId) }

    suspend fun enveloppes(periode: String): ApiResult<PageEnveloppes> = safeApiCall { api.enveloppes(periode) }

    suspend fun projets(): ApiResult<PageProjets> = safeApiCall { api.projets() }

    /** Copies the envelopes of the period [depuis] into [vers]; answers the page of [vers]. */
    suspend fun reconduire(depuis: String, vers: String): ApiResult<PageEnveloppes> = safeApiCall { api.reconduire(depuis, vers) }

    /** Queues the envelope's creation (POST budgets) in the outbox. */
    suspend fun creerEnveloppe(saisie: EnveloppeSaisie) =
        RequestQueue(session!!, outbox!!.value, sync!!).request("POST", "budgets", JsonCodec.requestJson.encodeToString(EnveloppeSaisie.serializer(), saisie))

    /** The owner's changes of envelopes, goals and projects still in the outbox (SuspendCaseDispatcher case 4). */
    @Suppress("UNCHECKED_CAST")
    fun enAttente(): Flow<List<TransactionRecord>> = flow<Any?> {
        outbox!!.value.observe(session!!.ownerId().orEmpty()).collect(SuspendCaseDispatcher(this, 4))
    } as Flow<List<TransactionRecord>>
}
