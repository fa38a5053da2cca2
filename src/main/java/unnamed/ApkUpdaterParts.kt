package unnamed

import com.privodex.troptop.core.network.VersionApk
import java.io.File
import java.io.IOException
import java.security.DigestOutputStream
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/**
 * Downloads the APK into updatesDirectory(); keeps the file only if its SHA-256 is the one announced,
 * else answers null, as on a failed download.
 */
class ApkDownload(val updater: ApkUpdater, val apk: VersionApk) : suspend (CoroutineScope) -> File? {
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
