package unnamed

import com.privodex.troptop.core.network.VersionApk

/** Where ApkUpdater stands, published by its updateState. */
sealed class UpdateState

data object UpdateIdle : UpdateState()

data object UpdateUpToDate : UpdateState()

data class UpdateAvailable(val apk: VersionApk) : UpdateState()

data class UpdatePermissionRequired(val apk: VersionApk) : UpdateState()

data class UpdateInstalling(val apk: VersionApk) : UpdateState()

data class UpdateFailed(val message: String, val apk: VersionApk) : UpdateState()

/** The update settings: "automatique" and "wifi_seulement". */
data class UpdateSettings(val autoUpdate: Boolean, val wifiOnly: Boolean)
