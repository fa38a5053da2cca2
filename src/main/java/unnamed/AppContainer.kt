package unnamed

import android.content.Context
import androidx.room.Room
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.privodex.troptop.core.database.TropTopDatabase
import com.privodex.troptop.core.rappels.AlertesWorker
import com.privodex.troptop.core.rappels.RappelWorker
import com.privodex.troptop.core.sync.OutboxWorker
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient

/** The app's object graph, built once by the Application. */
class AppContainer(val context: Context) {
    @JvmField
    val database: Lazy<TropTopDatabase> = lazy {
        Room.databaseBuilder(context, TropTopDatabase::class.java, "troptop.db")
            .addMigrations(TropTopDatabase.migration)
            .build()
    }
    val config = AppConfig()
    val session = SessionStore(context) { owner ->
        database.value.operationsDao().purge(owner)
        database.value.outboxDao().purgeOthers(owner)
    }

    /** The HTTP client every call shares; each request carries the session's token. */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = runBlocking { session.token() }
            val request = chain.request()
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }
        .build()
    val api = ApiClient(config, httpClient)
    val budgets by lazy { BudgetRepository(api, session, lazy { database.value.outboxDao() }, sync) }
    val updater = ApkUpdater(api, httpClient, context)
    val preferences = PreferencesRepository(context)
    val sync = SyncTrigger(context, preferences)
    val offres by lazy { OffreRepository(api, context, database.value.cacheDao()) }
    val invitations by lazy { InvitationRepository(api) }
    val cacheProvider by lazy { CacheProvider(database.value.cacheDao()) }
    val operations by lazy {
        val db = database.value
        OperationRepository(config, session, RequestQueue(session, db.outboxDao(), sync), db.outboxDao(), db.operationsDao(), api, sync)
    }

    /** Reads the profile again (GET me) when there is a session and keeps what the server answers; offline, the saved one stays. */
    suspend fun refreshProfil() {
        if (session.token() != null) (safeApiCall { api.me() } as? ApiSuccess)?.let { session.saveProfil(it.data) }
    }

    /** Builds the app's workers with what they take. */
    val workerFactory = object : WorkerFactory() {
        override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
            when (workerClassName) {
                OutboxWorker::class.java.name -> database.value.let {
                    OutboxWorker(appContext, workerParameters, session, it.outboxDao(), it.operationsDao(), httpClient)
                }
                AlertesWorker::class.java.name -> AlertesWorker(appContext, workerParameters, preferences, session, budgets)
                RappelWorker::class.java.name -> RappelWorker(appContext, workerParameters, preferences, session)
                else -> null
            }
    }
}
