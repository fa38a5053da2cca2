package unnamed

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/** The keys of what [PreferencesRepository] keeps in the app's DataStore. */
class ColumnSet {
    @JvmField val alertesActivesKey = booleanPreferencesKey("alertes_actives")
    @JvmField val themeKey = intPreferencesKey("theme")
    @JvmField val rappelsActifsKey = booleanPreferencesKey("rappels_actifs")

    /** The alerts already notified, "periode:..." keys (Notifier.cleAlerte). */
    @JvmField val alertesVuesKey = stringSetPreferencesKey("alertes_vues")

    /** The day of the last entry, ISO text. */
    @JvmField val derniereSaisieKey = stringPreferencesKey("derniere_saisie")
}

/** The settings: budget alerts on, the theme (0 follows the system), the daily reminder on. */
data class ExportFilter(
    @JvmField val alertesActives: Boolean = true,
    @JvmField val theme: Int = 0,
    @JvmField val rappelsActifs: Boolean = true,
)

/** The settings and what the alert and reminder workers remember; ExportCoroutine cases 5 to 7 write them. */
class PreferencesRepository(val context: Context) {
    private val keys = ColumnSet()

    val alertesVuesKey: Preferences.Key<Set<String>> get() = keys.alertesVuesKey

    val settings: Flow<ExportFilter> = context.dataStore.data.map {
        ExportFilter(it[keys.alertesActivesKey] ?: true, it[keys.themeKey] ?: 0, it[keys.rappelsActifsKey] ?: true)
    }

    suspend fun alertesVues(): Set<String> = context.dataStore.data.first()[keys.alertesVuesKey] ?: emptySet()

    suspend fun derniereSaisie(): String? = context.dataStore.data.first()[keys.derniereSaisieKey]

    suspend fun saveSettings(settings: ExportFilter) = edit(ExportCoroutine(keys, settings, null, 5))

    suspend fun saveAlertesVues(vues: Set<String>) = edit(ExportCoroutine(keys, vues, null, 6))

    /** An entry was made on [date]: the reminder of that day is not needed. */
    suspend fun saveDerniereSaisie(date: LocalDate) = edit(ExportCoroutine(keys, date, null, 7))

    @Suppress("UNCHECKED_CAST")
    private suspend fun edit(write: ExportCoroutine) = context.dataStore.edit(write as suspend (MutablePreferences) -> Unit)
}
