package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** A Boolean preferences key (ApkUpdater's settings and flags); [key] is the DataStore's own. */
class il2(name: String) {
    val key: Preferences.Key<Boolean> = booleanPreferencesKey(name)
}
