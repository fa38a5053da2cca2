package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalResources
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/** DataStore's edit (m); string resources read through the composer the code hands over (x, y). */
@OptIn(InternalComposeApi::class)
object yv1 {
    /** dataStore.edit(transform) */
    suspend fun m(dataStore: DataStore<Preferences>, transform: suspend (MutablePreferences) -> Unit): Preferences =
        dataStore.edit(transform)

    @JvmStatic fun x(id: Int, c: Composer): String = StringResources.get(id, c)
    @JvmStatic fun y(id: Int, args: Array<Any?>, c: Composer): String = c.consume(LocalResources).getString(id, *args)
}
