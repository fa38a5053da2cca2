package com.privodex.troptop.core.sync

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import unnamed.OperationsDao
import unnamed.OutboxDao
import unnamed.SessionStore
import unnamed.sendOutbox

/**
 * Vide la file des saisies en attente vers le serveur, hors du thread principal.
 *
 * Les requêtes de l'outbox partent une à une avec leur Idempotency-Key (voir sendOutbox) ;
 * un échec d'envoi est conservé et relancé.
 */
@HiltWorker
class OutboxWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters,
    val session: SessionStore,
    val outboxDao: OutboxDao,
    val transactionDao: OperationsDao,
    val httpClient: OkHttpClient,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) { sendOutbox(this@OutboxWorker) }

    // Lit la valeur du champ "uuid" d'une réponse JSON.
    fun uuidEnvoi(json: String): String? =
        Regex("\"uuid\"\\s*:\\s*\"([0-9a-f-]{36})\"").find(json)?.groupValues?.get(1)

    companion object {
        val jsonMediaType = "application/json; charset=utf-8".toMediaType()
        val jpegMediaType = "image/jpeg".toMediaType()
    }
}
