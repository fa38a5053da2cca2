package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

/** The app's one preferences DataStore: session, settings and what the workers remember. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "troptop")
