package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.privodex.troptop.core.sync.OutboxWorker
import java.time.LocalDate
import java.util.UUID

/** The outcome of sending one outbox entry. */
enum class SyncOutcome { FAIT, REESSAYER, PAUSE, REFUSE }

/** Starts sending the outbox: the outbox worker, once the network is there. */
class SyncTrigger(private val context: Context, private val preferences: PreferencesRepository) {
    /** After an entry made on date: remembers the day (the reminder's last entry) and sends. */
    suspend fun launchSync(date: LocalDate) {
        preferences.saveDerniereSaisie(date)
        send()
    }

    fun send() {
        val request = OneTimeWorkRequestBuilder<OutboxWorker>()
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork("outbox", ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}

/** Queues a request for the server in the outbox, for the session's owner, and starts sending it. */
class RequestQueue(private val session: SessionStore, private val outbox: OutboxDao, private val sync: SyncTrigger) {
    suspend fun request(method: String, path: String, body: String) {
        val owner = session.ownerId() ?: return
        outbox.insert(OutboxEntry(uuid = UUID.randomUUID().toString(), ownerId = owner, method = method, endpoint = path, body = body))
        sync.send()
    }
}
