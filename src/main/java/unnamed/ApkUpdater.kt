package unnamed

import android.content.Context
import android.net.ConnectivityManager
import com.privodex.troptop.R
import com.privodex.troptop.core.network.VersionApk
import com.privodex.troptop.core.network.VersionInfo
import java.io.File

/**
 * Checks for, downloads and installs a newer APK, publishing progress through updateState.
 */
class ApkUpdater(val api: pj3, val httpClient: HttpClient, val context: Context) {
    val autoUpdateKey: il2 = il2("automatique")
    val wifiOnlyKey: il2 = il2("wifi_seulement")
    val installPermissionKey: il2 = il2("autorisation_le")
    val invitationSeenKey: il2 = il2("invitation_vue")
    val mutex: y22 = y22()
    val settingsFlow: b3 = b3(8, ((AppDataStore.get(context) as ko0).d as ig0).d(), this)
    val mutableUpdateState: w63 = x63.a<UpdateState>(UpdateIdle)
    val updateState: pp2 = pp2<UpdateState>(mutableUpdateState)

    suspend fun canInstallPackages(): Boolean {
        // The permission result is written to the data store on every call, not just when it
        // changes.
        val allowed = context.packageManager.canRequestPackageInstalls()
        val dataStore = AppDataStore.get(context)
        yv1.m(dataStore, ly1(allowed, this, null))
        return allowed
    }

    fun updatesDirectory(): File {
        // mkdirs runs on every call and does nothing when the directory already exists.
        val file = File(context.filesDir, "maj")
        file.mkdirs()
        return file
    }

    suspend fun checkForUpdate(respectSettings: Boolean): UpdateState {
        val context = this.context
        val state = this.mutableUpdateState
        var metered = true
        // Only one update check runs at a time.
        mutex.f()
        try {
            val settings = u92.D(settingsFlow) as UpdateSettings
            // With auto-update off, a settings-respecting check returns the current state without
            // any network call.
            if (respectSettings && !settings.autoUpdate) {
                return state.value as UpdateState
            }
            // A failed fetch keeps the current state; a success with no valid APK reports up to
            // date.
            val apk = when (val result = fetchLatestApk()) {
                is ApiSuccess -> result.data as VersionApk?
                is ApiFailure -> return state.value as UpdateState
            } ?: return UpdateUpToDate
            if (respectSettings && settings.wifiOnly) {
                // If the connectivity service is missing, metered stays true, so a wifi-only check
                // never downloads.
                val systemService = context.getSystemService(ConnectivityManager::class.java)
                if (systemService != null) {
                    metered = systemService.isActiveNetworkMetered
                }
                if (metered) {
                    return state.value as UpdateState
                }
            }
            // A null file from the download step leaves the state unchanged.
            val file = ov3.P(zj0.f, mf0(this, apk, null, 6)) as File?
                ?: return state.value as UpdateState
            // Without install permission nothing is installed; the APK is kept in the permission
            // state.
            if (!context.packageManager.canRequestPackageInstalls()) {
                state.i(null, UpdatePermissionRequired(apk))
                return state.value as UpdateState
            }
            state.i(null, UpdateInstalling(apk))
            // On success the state stays at installing; a failure stores the exception's simple
            // class name in the message.
            val error = runCatching { ApkInstaller.install(context, file) }.exceptionOrNull()
            if (error != null) {
                val name = error.javaClass.simpleName
                state.i(null, UpdateFailed(context.getString(R.string.maj_err_installation, name), apk))
            }
            return state.value as UpdateState
        } finally {
            // Releasing in finally keeps early returns and exceptions from leaving the lock held.
            mutex.b(null)
        }
    }

    suspend fun fetchLatestApk(): ApiResult<*> {
        val result = t40.w(ox(4, null, this)) as ApiResult<*>
        return when (result) {
            is ApiSuccess -> {
                val apk = (result.data as VersionInfo).release.apk
                // Elvis binds tighter than &&, so a null APK is invalid; versionCode 15 with a
                // 64-character hash passes, 14 does not.
                val valid = apk?.versionCode?.let { it > 14 } ?: false && apk?.sha256?.length == 64
                val newState = if (valid) UpdateAvailable(apk!!) else UpdateUpToDate
                // The state is set on every successful fetch, even when the result is up to date.
                mutableUpdateState.i(null, newState)
                val latest = if (valid) apk else null
                ApiSuccess(latest)
            }
            is ApiFailure -> result
        }
    }

    companion object

}
