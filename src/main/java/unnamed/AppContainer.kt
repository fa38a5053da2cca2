package unnamed

import android.content.Context
import kotlin.Lazy
import androidx.room.Room
import com.privodex.troptop.core.database.TropTopDatabase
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
    val session = SessionStore(context)

    /** The HTTP client every call shares; each request carries the session's token. */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = runBlocking { session.token() }
            val request = chain.request()
            chain.proceed(if (token == null) request else request.newBuilder().header("Authorization", "Bearer $token").build())
        }
        .build()
    val api = ApiClient(config, httpClient)
    val budgets = BudgetRepository(api)
    val updater = ApkUpdater(api, httpClient, context)
}
