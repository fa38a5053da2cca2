/*
 * Checks a version endpoint for a newer APK, downloads it and hands it to the package installer,
 * publishing each step through updateState. checkForUpdate drives the whole path: it reads
 * settings, calls fetchLatestApk (which itself sets UpdateAvailable or UpdateUpToDate), checks the
 * network, downloads on the IO dispatcher, checks install permission and installs. A Mutex lets
 * only one check run at a time. Most early exits return the current state value, so callers see
 * whatever the last step set.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.privodex.troptop.R
import com.privodex.troptop.core.network.VersionApk
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

class ApkUpdater(val api: ApiClient, val httpClient: OkHttpClient, val context: Context) {
    val autoUpdateKey: Preferences.Key<Boolean> = booleanPreferencesKey("automatique")
    val wifiOnlyKey: Preferences.Key<Boolean> = booleanPreferencesKey("wifi_seulement")
    val installPermissionKey: Preferences.Key<Boolean> = booleanPreferencesKey("autorisation_le")
    val invitationSeenKey: Preferences.Key<Boolean> = booleanPreferencesKey("invitation_vue")
    val mutex: Mutex = Mutex()
    // Both settings are on until the member turns them off.
    val settingsFlow: Flow<UpdateSettings> = context.dataStore.data.map {
        UpdateSettings(it[autoUpdateKey] ?: true, it[wifiOnlyKey] ?: true)
    }
    val mutableUpdateState: MutableStateFlow<UpdateState> = MutableStateFlow(UpdateIdle)
    val updateState: StateFlow<UpdateState> = mutableUpdateState.asStateFlow()

    /**
     * Reads the system's install-permission answer and stores it under installPermissionKey before
     * returning it, so each call overwrites the stored value.
     */
    suspend fun canInstallPackages(): Boolean {
        val allowed = context.packageManager.canRequestPackageInstalls()
        context.dataStore.edit { it[installPermissionKey] = allowed }
        return allowed
    }

    fun updatesDirectory(): File {
        val file = File(context.filesDir, "maj")
        file.mkdirs()
        return file
    }

    suspend fun checkForUpdate(respectSettings: Boolean): UpdateState {
        val state = this.mutableUpdateState
        // Starts as true so that, if no ConnectivityManager is available, a Wi-Fi-only check
        // treats the network as metered and stops before downloading.
        var metered = true
        // Only one update check runs at a time.
        mutex.lock()
        try {
            val settings = settingsFlow.first()
            if (respectSettings && !settings.autoUpdate) {
                return state.value
            }
            // ApiFailure returns the current state unchanged; a success carrying null, meaning no
            // valid newer APK, returns UpdateUpToDate.
            val apk = when (val result = fetchLatestApk()) {
                is ApiSuccess -> result.data
                is ApiFailure -> return state.value
            } ?: return UpdateUpToDate
            if (respectSettings && settings.wifiOnly) {
                val systemService = context.getSystemService(ConnectivityManager::class.java)
                if (systemService != null) {
                    metered = systemService.isActiveNetworkMetered
                }
                if (metered) {
                    return state.value
                }
            }
            // A null file from the download ends the check with the state as last set.
            val file = withContext(Dispatchers.IO, ApkDownload(this, apk))
                ?: return state.value
            if (!context.packageManager.canRequestPackageInstalls()) {
                state.value = UpdatePermissionRequired(apk)
                return state.value
            }
            state.value = UpdateInstalling(apk)
            // On success the state stays UpdateInstalling; on a thrown exception it becomes
            // UpdateFailed, with the exception's simple class name put into the message.
            val error = runCatching { ApkInstaller.install(context, file) }.exceptionOrNull()
            if (error != null) {
                val name = error.javaClass.simpleName
                state.value = UpdateFailed(context.getString(R.string.maj_err_installation, name), apk)
            }
            return state.value
        } finally {
            mutex.unlock()
        }
    }

    suspend fun fetchLatestApk(): ApiResult<VersionApk?> {
        val result = safeApiCall { api.version() }
        return when (result) {
            is ApiSuccess -> {
                val apk = result.data.release.apk
                // Elvis binds tighter than &&, so this means versionCode above 14 and a
                // 64-character sha256; for example versionCode 15 with a 64-character hash is
                // valid, while versionCode 14 or a null apk is not.
                val valid = apk?.versionCode?.let { it > 14 } ?: false && apk?.sha256?.length == 64
                val newState = if (valid) UpdateAvailable(apk!!) else UpdateUpToDate
                mutableUpdateState.value = newState
                val latest = if (valid) apk else null
                ApiSuccess(latest)
            }
            is ApiFailure -> result
        }
    }

    companion object

}
