package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.privodex.troptop.core.network.VersionApk
import com.privodex.troptop.core.network.VersionInfo
import java.io.File
import java.io.IOException
import java.security.DigestOutputStream
import java.security.MessageDigest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/** ApkUpdater's version API: [ApiClient.version]. */
typealias pj3 = ApiClient

typealias HttpClient = OkHttpClient

/** The app's DataStore as ApkUpdater reaches it. */
object AppDataStore {
    fun get(context: Context): ko0 = ko0(ig0(context.dataStore))
}

/** A preferences DataStore over its delegate [d]. */
class ko0(val d: ig0) : DataStore<Preferences> by d.dataStore

/** The delegate DataStore; d() is its data flow. */
class ig0(val dataStore: DataStore<Preferences>) {
    fun d(): Flow<Preferences> = dataStore.data
}

/** The update settings read from the preferences; both are on until the member turns them off. */
class b3(kind: Int, preferences: Flow<Preferences>, updater: ApkUpdater) : Flow<UpdateSettings> by preferences.map({
    UpdateSettings(it[updater.autoUpdateKey.key] ?: true, it[updater.wifiOnlyKey.key] ?: true)
})

/** Stores whether the app may install packages. */
class ly1(val allowed: Boolean, val updater: ApkUpdater, completion: Continuation<*>?) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[updater.installPermissionKey.key] = allowed
    }
}

/** Fetches the version the server offers. */
class ox(kind: Int, completion: Continuation<*>?, val updater: ApkUpdater) : suspend () -> VersionInfo {
    override suspend fun invoke(): VersionInfo = updater.api.version()
}

/**
 * Downloads the APK into updatesDirectory(); keeps the file only if its SHA-256 is the one announced,
 * else answers null, as on a failed download.
 */
class mf0(val updater: ApkUpdater, val apk: VersionApk, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> File? {
    override suspend fun invoke(scope: CoroutineScope): File? {
        val url = AppConfig().baseUrl.toHttpUrl().resolve(apk.chemin) ?: return null
        val file = File(updater.updatesDirectory(), "troptop-" + apk.versionCode + ".apk")
        val digest = MessageDigest.getInstance("SHA-256")
        try {
            updater.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                if (!response.isSuccessful) return null
                DigestOutputStream(file.outputStream(), digest).use { response.body!!.byteStream().copyTo(it) }
            }
        } catch (e: IOException) {
            file.delete()
            return null
        }
        if (digest.digest().joinToString("") { "%02x".format(it) } == apk.sha256) return file
        file.delete()
        return null
    }
}
