package com.privodex.troptop.core.sync

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.privodex.troptop.core.network.TransactionUpsertBody
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.ImageStore
import unnamed.SchedulerHolder
import unnamed.SessionStore
import unnamed.TransactionStore

/**
 * Vide la file des saisies en attente vers le serveur, hors du thread principal.
 *
 * Pour chaque enregistrement, l'image (si présente) est envoyée en multipart avant la
 * transaction, et l'id renvoyé par le serveur est joint à la transaction, envoyée avec
 * son `clientUuid` comme Idempotency-Key. Un échec d'envoi est conservé et relancé.
 */
@HiltWorker
class OutboxWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    private val dao: SchedulerHolder,
    private val api: TransactionStore,
    private val profil: SessionStore,
    private val images: ImageStore,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val attente = dao.enAttente()
        var applied = 0
        var deduped = 0
        var failed = 0
        Log.i("TropTopSync", "outbox: ${attente.size} dépense(s) à envoyer")
        for (row in attente) {
            Log.i("TropTopSync", "outbox: envoi clientUuid=${row.clientUuid}")
            // Non-positive amounts are removed without being sent.
            if (row.montantCents <= 0) {
                dao.supprimer(row.id); failed++; continue
            }
            try {
                // Image d'abord ; l'id renvoyé par le serveur accompagne la transaction.
                val imageId: String? = row.cheminImage?.let { uploader(it, row.clientUuid) }

                // Needs at least one ':'. Extra parts are ignored, and a key without ':' throws
                // and counts as failed.
                val (cat, scope) = row.enveloppeCle.split(':')
                val resp = api.upsert(
                    TransactionUpsertBody(
                        enveloppeCategorie = cat, enveloppeScope = scope,
                        montantCents = row.montantCents, occurredAt = row.occurredAt,
                        idImageDepense = imageId, chargesBordereauEnTete = false,
                        payeur = row.payeur,
                    ),
                    idempotencyKey = row.clientUuid,
                )
                if (resp.isSuccessful) {
                    // A success with no body counts as a duplicate already applied. The row is
                    // removed either way.
                    if (resp.body() != null) applied++ else deduped++
                    dao.supprimer(row.id)
                } else if (resp.code() in setOf(
                        500,
                        503,
                        429
                    ) || resp.code() in 500..599
                ) {
                    failed++
                } else {
                    dao.supprimer(row.id)
                }
            } catch (_: Throwable) {
                failed++
            }
        }
        Log.i("TropTopSync", "outbox: appliqués=$applied, doublons=$deduped, retentés=$failed")
        // Success only when no row was applied, deduplicated or failed, for example with an empty
        // queue.
        if (failed > 0 || applied > 0 || deduped > 0)
            Result.retry()
        else
            Result.success()
    }

    private suspend fun uploader(uri: String, clientUuid: String): String {
        val octets = images.readBytes(Uri.parse(uri))
            ?: error("lecture image impossible: $uri")
        val corps = octets.toRequestBody(jpegMediaType)
        // For example, a clientUuid of "abc" gives the file name "bordereau-abc.jpg".
        val parts = MultipartBody.Part.createFormData("file", "bordereau-$clientUuid.jpg", corps)
        val resp = api.envoyerImage(clientUuid.toRequestBody("text/plain".toMediaType()), parts)
        if (!resp.isSuccessful) error("image rejetée: HTTP ${resp.code()}")
        // Only 36 lowercase hex digits or hyphens match. Any other form throws, and the row is
        // retried.
        return resp.body()?.string()?.let { extraireUuid(it) }
            ?: error("id d'image introuvable dans la réponse serveur")
    }

    // Lit la valeur du champ "uuid" d'une réponse JSON.
    private fun extraireUuid(json: String): String? =
        Regex("\"uuid\"\\s*:\\s*\"([0-9a-f-]{36})\"").find(json)?.groupValues?.get(1)

    companion object {
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()
        val jpegMediaType = "image/jpeg".toMediaType()
    }
}
