package unnamed

import com.privodex.troptop.core.network.Accueil
import com.privodex.troptop.core.network.ActiverRequest
import com.privodex.troptop.core.network.Archivage
import com.privodex.troptop.core.network.InvitationEspace
import com.privodex.troptop.core.network.InvitationSaisie
import com.privodex.troptop.core.network.PageInvitations
import com.privodex.troptop.core.network.Profil
import com.privodex.troptop.core.network.ProfilPatch
import com.privodex.troptop.core.network.Envelope
import com.privodex.troptop.core.network.OffreEspace
import com.privodex.troptop.core.network.Operation
import com.privodex.troptop.core.network.PageEnveloppes
import com.privodex.troptop.core.network.PageOperations
import com.privodex.troptop.core.network.PageProjets
import com.privodex.troptop.core.network.JetonReponse
import com.privodex.troptop.core.network.Rapport
import com.privodex.troptop.core.network.Referentiel
import com.privodex.troptop.core.network.VersionInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.JsonObject
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** The API's calls: each answers the data of the API's envelope, or throws [HttpFailure] on an error status. The client is also the [l82] other calls are made on. */
class ApiClient(private val config: AppConfig, private val http: OkHttpClient) : l82(http) {

    suspend fun fetchOperations(periode: String, page: Int): PageOperations =
        call("GET", "transactions", null, PageOperations.serializer(), "periode" to periode, "page" to "$page")

    suspend fun updateOperation(operation: Operation, body: JsonObject): Operation =
        call("PATCH", "transactions/${operation.id}", body.toString(), Operation.serializer())

    suspend fun fetchLibelles(prefix: String): List<String> =
        call("GET", "transactions/libelles", null, ListSerializer(String.serializer()), "q" to prefix.trim())

    suspend fun accueil(periode: String): Accueil = call("GET", "accueil", null, Accueil.serializer(), "periode" to periode)

    suspend fun enveloppes(periode: String): PageEnveloppes = call("GET", "budgets", null, PageEnveloppes.serializer(), "periode" to periode)

    suspend fun projets(): PageProjets = call("GET", "projets", null, PageProjets.serializer())

    suspend fun reconduire(depuis: String, vers: String): PageEnveloppes =
        call("POST", "budgets/reconduire", """{"depuis":"$depuis","vers":"$vers"}""", PageEnveloppes.serializer())

    suspend fun rapport(periode: String): Rapport = call("GET", "rapports", null, Rapport.serializer(), "periode" to periode)

    /** The entry form's choices (categories ...), kept in the cache row "referentiel". */
    suspend fun referentiel(): Referentiel = call("GET", "referentiel", null, Referentiel.serializer())

    suspend fun offre(): OffreEspace = call("GET", "offre", null, OffreEspace.serializer())

    /** The latest version of the app the server offers (ApkUpdater's version API). */
    suspend fun version(): VersionInfo = call("GET", "version", null, VersionInfo.serializer())

    /** Signs up: creates the member and its space, or joins the space of an invitation code; answers the session. */
    suspend fun inscription(body: JsonObject): JetonReponse = call("POST", "inscription", body.toString(), JetonReponse.serializer())

    /** The member's profile as the server has it now: its spaces, the active one, the current period. */
    suspend fun me(): Profil = call("GET", "me", null, Profil.serializer())

    /** The member's first and last name; answers the new profile. */
    suspend fun patchMe(patch: ProfilPatch): Profil =
        call("PATCH", "me", JsonCodec.requestJson.encodeToString(ProfilPatch.serializer(), patch), Profil.serializer())

    /** Makes the member's space of that membership the active one; answers the new profile. */
    suspend fun activer(request: ActiverRequest): Profil =
        call("POST", "espaces/activer", JsonCodec.requestJson.encodeToString(ActiverRequest.serializer(), request), Profil.serializer())

    /** The active space's invitations: the open ones, a new one (with its code and share message), archiving one, the archived ones. */
    suspend fun invitations(): PageInvitations = call("GET", "espace/invitations", null, PageInvitations.serializer())

    suspend fun createInvitation(saisie: InvitationSaisie): InvitationEspace =
        call("POST", "espace/invitations", JsonCodec.requestJson.encodeToString(InvitationSaisie.serializer(), saisie), InvitationEspace.serializer())

    suspend fun archiveInvitation(id: Int): Archivage = call("POST", "espace/invitations/$id/archiver", "{}", Archivage.serializer())

    suspend fun archives(): PageInvitations = call("GET", "espace/invitations/archives", null, PageInvitations.serializer())

    private suspend fun <T> call(
        method: String,
        path: String,
        body: String?,
        serializer: KSerializer<T>,
        vararg query: Pair<String, String>,
    ): T = withContext(Dispatchers.IO) {
        val url = config.baseUrl.toHttpUrl().newBuilder().addPathSegments(path)
        query.forEach { (name, value) -> url.addQueryParameter(name, value) }
        val request = Request.Builder().url(url.build()).method(method, body?.toRequestBody(JSON)).build()
        http.newCall(request).execute().use { response ->
            val text = response.body?.string()
            if (!response.isSuccessful) throw HttpFailure(response.code, text, response.header("Retry-After"))
            JsonCodec.json.decodeFromString(Envelope.serializer(serializer), text.orEmpty()).data
                ?: throw SerializationException("réponse sans données")
        }
    }

    companion object {
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
