/*
 * Drains the owner's outbox queue by sending each stored request over HTTP and sorting the
 * response into done, retry, pause or refuse. Each pass pulls the next entry from the outbox DAO
 * and builds an OkHttp request whose body is either a JSON string or the contents of a JPEG file.
 * On success it applies side effects chosen by endpoint: it saves the returned profile, upserts
 * the operation row and possibly queues a corrective PATCH, or flags a receipt as uploaded. The
 * session must hold a profile and an owner id before the loop starts, and a transient failure ends
 * the whole run with a WorkManager retry.
 */
package unnamed

import androidx.work.ListenableWorker
import com.privodex.troptop.R
import com.privodex.troptop.core.network.Envelope
import com.privodex.troptop.core.network.Operation
import com.privodex.troptop.core.network.OperationSaisie
import com.privodex.troptop.core.network.Profil
import com.privodex.troptop.core.sync.OutboxWorker
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.io.IOException
import java.util.UUID

/** Envoie les entrées de l'outbox une à une, jusqu'à ce qu'il n'en reste plus ou que l'envoi soit suspendu. */
internal suspend fun sendOutbox(worker: OutboxWorker): ListenableWorker.Result {
    val session = worker.session
    // The profile is loaded from storage once if it is missing. If it is still missing, the run
    // asks for a retry rather than success, so the queued entries remain for a later run.
    if (session.getProfil() == null) {
        session.load()
    }
    if (session.getProfil() == null) {
        return ListenableWorker.Result.retry()
    }
    // Without an owner id there is no queue to select, so the work counts as finished.
    val ownerId = session.ownerId() ?: return ListenableWorker.Result.success()

    while (true) {
        // Entries are fetched one at a time, and the loop only ends with success once next returns
        // null.
        val entry = worker.outboxDao.next(ownerId) ?: return ListenableWorker.Result.success()
        // For PHOTO entries the body holds a local file path rather than a payload, and the
        // request goes out as POST carrying that file's bytes.
        val isPhoto = entry.method == "PHOTO"
        // Photo locale disparue : l'entrée ne peut plus être envoyée, on la retire.
        if (isPhoto && !File(entry.body).isFile) {
            worker.outboxDao.delete(entry.id)
            continue
        }

        // The entry's uuid is sent as the Idempotency-Key, so every replay of the same entry
        // carries the same key.
        val request = Request.Builder()
            .url(AppConfig().baseUrl + entry.endpoint)
            .header("Idempotency-Key", entry.uuid)
            .method(
                if (isPhoto) "POST" else entry.method,
                if (isPhoto) {
                    File(entry.body).asRequestBody(OutboxWorker.jpegMediaType)
                } else {
                    entry.body.toRequestBody(OutboxWorker.jsonMediaType)
                },
            )
            .build()
        // The response is fully read inside use, so the connection is released before
        // classification. Only the code, the body text and Retry-After are kept.
        val (code, responseBody, retryAfter) = try {
            worker.httpClient.newCall(request).execute().use { response ->
                Triple(response.code, response.body?.string(), response.header("Retry-After"))
            }
        } catch (e: IOException) {
            worker.outboxDao.incrementAttempts(entry.id)
            return ListenableWorker.Result.retry()
        }

        // Branch order decides the outcome. A 409 whose body contains "en cours" is retried
        // because that branch comes before the generic 4xx range, while a 409 with any other body
        // falls through to REFUSE. Likewise 401 and 426 pause instead of being refused.
        val outcome = when {
            // A 2xx is only accepted when the body matches "ok": true, with whitespace allowed
            // around the colon. A 200 with "ok": false or with no body is retried.
            code in 200..299 ->
                if (responseBody != null && Regex("\"ok\"\\s*:\\s*true").containsMatchIn(responseBody)) {
                    SyncOutcome.FAIT
                } else {
                    SyncOutcome.REESSAYER
                }
            code in 300..399 -> SyncOutcome.REESSAYER
            code == 401 || code == 426 -> SyncOutcome.PAUSE
            code == 408 || code == 425 || code == 429 || code >= 500 -> SyncOutcome.REESSAYER
            // Un 409 « en cours » ou « déjà utilisé » se réessaie.
            code == 409 && responseBody != null &&
                (responseBody.contains("en cours") || responseBody.contains("d\u00e9j\u00e0 utilis\u00e9")) ->
                SyncOutcome.REESSAYER
            code in 400..499 -> SyncOutcome.REFUSE
            else -> SyncOutcome.REESSAYER
        }

        when (outcome) {
            SyncOutcome.FAIT -> {
                // The entry is deleted before the side effects run, so a response that fails to
                // decode does not cause a resend.
                worker.outboxDao.delete(entry.id)
                // For endpoint "me", the envelope's data is a Profil that replaces the session's
                // profile; a decode failure is ignored.
                if (entry.endpoint == "me") {
                    val profil = runCatching {
                        JsonCodec.json.decodeFromString(Envelope.serializer(Profil.serializer()), responseBody ?: "").data
                    }.getOrNull()
                    if (profil != null) {
                        session.saveProfil(profil)
                    }
                } else if (entry.endpoint == "transactions" && entry.method == "POST") {
                    val operation = runCatching {
                        JsonCodec.json.decodeFromString(Envelope.serializer(Operation.serializer()), responseBody ?: "").data
                    }.getOrNull()
                    if (operation != null) {
                        // The existing row is read before the upsert so that its periode and
                        // receiptPath survive the rewrite.
                        val existing = worker.transactionDao.byUuid(operation.uuid)
                        val saisie = runCatching {
                            JsonCodec.json.decodeFromString(OperationSaisie.serializer(), entry.body)
                        }.getOrNull()
                        // Écriture déjà reçue par le serveur : si ce qu'il a gardé diffère
                        // de la saisie locale, la saisie lui est renvoyée en PATCH.
                        if (responseBody != null && responseBody.contains("\"deja_recu\":true") &&
                            operation.id > 0 && saisie != null
                        ) {
                            // Amounts are compared numerically with compareTo, so "12.50" equals
                            // 12.5. A null note equals an empty one, sourceId only counts for type
                            // "entree", and frequence only counts when recurrente is 1.
                            val montant = saisie.montant.toBigDecimalOrNull()
                            val inchangee = operation.type == saisie.type &&
                                montant != null && operation.montant.compareTo(montant) == 0 &&
                                operation.libelle == saisie.libelle &&
                                operation.date == saisie.date &&
                                (operation.note ?: "") == (saisie.note ?: "") &&
                                operation.categorieId == saisie.categorieId &&
                                (saisie.type != "entree" || operation.sourceId == saisie.sourceId) &&
                                operation.compteId == saisie.compteId &&
                                operation.membreId == saisie.membreId &&
                                operation.projetId == saisie.projetId &&
                                operation.recurrente == (saisie.recurrente == 1) &&
                                (saisie.recurrente != 1 || operation.frequence == saisie.frequence)
                            if (!inchangee) {
                                // The PATCH gets a fresh uuid, and therefore its own
                                // Idempotency-Key. It targets the server id and drops clientUuid
                                // from the body.
                                worker.outboxDao.insert(
                                    OutboxEntry(
                                        uuid = UUID.randomUUID().toString(),
                                        ownerId = entry.ownerId,
                                        method = "PATCH",
                                        endpoint = "transactions/${operation.id}",
                                        body = JsonCodec.requestJson.encodeToString(
                                            OperationSaisie.serializer(),
                                            saisie.copy(clientUuid = null),
                                        ),
                                    ),
                                )
                            }
                        }
                        // An existing row keeps its period. Otherwise the period is derived from
                        // the operation date and the space's month start day, which defaults to 1.
                        val mois = existing?.periode ?: PeriodAmountUtils.normalizeMonth(
                            operation.date,
                            worker.session.profil()?.espace?.jourDebutMois ?: 1,
                        )
                        worker.transactionDao.upsert(
                            OperationRow(
                                uuid = operation.uuid,
                                ownerId = entry.ownerId,
                                periode = mois,
                                dateOp = operation.date,
                                payload = JsonCodec.json.encodeToString(Operation.serializer(), operation),
                                receiptPath = existing?.receiptPath,
                            ),
                        )
                    }
                } else if (isPhoto) {
                    // Justificatif envoyé : la copie locale n'est plus utile.
                    File(entry.body).delete()
                    // The part after the first slash of the endpoint is taken as the operation
                    // uuid. An endpoint without a slash yields null and skips the row update.
                    val uuid = entry.endpoint.split('/').getOrNull(1)
                    if (uuid != null) {
                        val existing = worker.transactionDao.byUuid(uuid)
                        if (existing != null) {
                            val operation = runCatching {
                                JsonCodec.json.decodeFromString(Operation.serializer(), existing.payload)
                            }.getOrNull()
                            // If the stored payload cannot be decoded, it is kept unchanged, but
                            // receiptPath is still cleared below.
                            val json = if (operation != null) {
                                JsonCodec.json.encodeToString(Operation.serializer(), operation.copy(justificatif = true))
                            } else {
                                existing.payload
                            }
                            worker.transactionDao.upsert(existing.copy(payload = json, receiptPath = null))
                        }
                    }
                }
            }

            SyncOutcome.REESSAYER -> {
                // Two worked cases against the limit of 8. An entry with attempts 7 gets essais 8,
                // reaches the limit and is marked erreur with no further retry. An entry with
                // attempts 3 becomes 4 and the run stops with retry.
                val essais = entry.attempts + 1
                if (essais >= MAX_ENVOI_ATTEMPTS) {
                    // Trop d'échecs : l'entrée passe en erreur au lieu d'être rejouée sans fin.
                    val message = worker.applicationContext.getString(R.string.envoi_echecs_repetes, MAX_ENVOI_ATTEMPTS, code)
                    // After the entry is marked, the loop carries on with the next entry instead
                    // of returning.
                    worker.outboxDao.markState(entry.id, "erreur", message)
                    if (entry.endpoint == "transactions" && entry.method == "POST") {
                        // For a transaction POST, uuidEnvoi extracts the uuid from the body, and
                        // the matching local row is flagged failed with the same message.
                        worker.uuidEnvoi(entry.body)?.let { worker.transactionDao.markFailed(message, it) }
                    }
                } else {
                    worker.outboxDao.incrementAttempts(entry.id)
                    return ListenableWorker.Result.retry()
                }
            }

            SyncOutcome.PAUSE -> {
                // A pause ends the run with success, so no retry is requested. The entry keeps a
                // message built from the code, the body and Retry-After.
                worker.outboxDao.markState(entry.id, "pause", FailureFactory.build(code, responseBody, retryAfter).message)
                return ListenableWorker.Result.success()
            }

            SyncOutcome.REFUSE -> {
                val message = FailureFactory.build(code, responseBody, retryAfter).message
                // A refusal is final for this entry, and the loop keeps sending the rest of the
                // queue.
                worker.outboxDao.markState(entry.id, "refuse", message)
                if (entry.endpoint == "transactions" && entry.method == "POST") {
                    worker.uuidEnvoi(entry.body)?.let { worker.transactionDao.markFailed(message, it) }
                }
            }
        }
    }
}

/**
 * Retry ceiling shared by the REESSAYER branch and the text of its error message.
 */
private const val MAX_ENVOI_ATTEMPTS = 8
