/*
 * Tests ApkUpdater's check, download and install flow against ApiStub. An OkHttp interceptor
 * counts every request and can replace the APK body. offer posts a new APK with a unique text
 * body, and checkForUpdate returns a state. UpdatePermissionRequired means installs are not
 * allowed, UpdateInstalling means the system installer was started, and UpdateAvailable means the
 * download was altered. UpdateUpToDate means the version is older, and UpdateIdle means automatic
 * updates are off and settings are respected.
 */
package unnamed

import android.content.Intent
import androidx.datastore.preferences.core.edit
import com.privodex.troptop.ApiStub
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ApkUpdaterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Counted by the interceptor across every updater this test instance builds.
     */
    private var requests = 0

    /** An updater on the stand-in; with [corrupt], the APK's bytes are altered on the way. */
    private fun updater(corrupt: Boolean = false): ApkUpdater {
        ApiStub.use()
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            requests++
            val response = chain.proceed(chain.request())
            // Only responses whose path ends in /apk are replaced, so the version info still reads
            // normally and only the file's contents differ.
            if (corrupt && chain.request().url.encodedPath.endsWith("/apk")) response.newBuilder().body("altéré".toResponseBody()).build() else response
        }.build()
        return ApkUpdater(ApiClient(AppConfig(), http), http, app)
    }

    private fun offer(versionCode: Int): String =
        "apk $versionCode ${System.nanoTime()}".also { ApiStub.send("POST", "version/apk?version_code=$versionCode", it) }

    @Test
    fun aNewerVersionIsDownloadedThenWaitsForTheInstallPermission() = runBlocking {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val updater = updater()
        val apk = offer(15)
        val state = updater.checkForUpdate(respectSettings = false)
        assertTrue(state.toString(), state is UpdatePermissionRequired)
        // The download is stored as troptop-<versionCode>.apk in the updates directory.
        assertEquals(apk, File(updater.updatesDirectory(), "troptop-15.apk").readText())
        // No activity was started, since installs are not allowed yet.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun withThePermissionTheSystemInstallerGetsTheApk() = runBlocking {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        offer(16)
        assertTrue(updater().checkForUpdate(respectSettings = false) is UpdateInstalling)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The installer is handed a content URI, not a file path.
        assertEquals("content://com.privodex.troptop.fichiers/maj/troptop-16.apk", intent.data.toString())
    }

    @Test
    fun aMismatchedHashOrAnOlderVersionInstallsNothing() = runBlocking {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val updater = updater(corrupt = true)
        offer(17)
        assertTrue(updater.checkForUpdate(respectSettings = false) is UpdateAvailable)
        // The altered download is not left in the directory.
        assertEquals(0, updater.updatesDirectory().listFiles()!!.size)
        offer(14)
        assertEquals(UpdateUpToDate, updater.checkForUpdate(respectSettings = false))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun automaticUpdatesOffMakesNoRequest() = runBlocking {
        val updater = updater()
        // With the setting saved as false and respectSettings true, the check returns before any
        // HTTP call, so requests stays 0.
        app.dataStore.edit { it[updater.autoUpdateKey] = false }
        offer(18)
        assertEquals(UpdateIdle, updater.checkForUpdate(respectSettings = true))
        assertEquals(0, requests)
    }
}
