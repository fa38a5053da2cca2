package unnamed

import com.privodex.troptop.core.network.Accueil

/** The budget's summaries from the API. */
class BudgetRepository(private val api: ApiClient) {
    suspend fun accueil(periodeId: String): ApiResult<Accueil> = safeApiCall { api.accueil(periodeId) }
}
