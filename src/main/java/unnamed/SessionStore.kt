package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.privodex.troptop.core.network.Profil
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * The member's session: the API token and the profile, kept in the app's DataStore across restarts. When a saved profile
 * has another member (another space), [ownerChanged] is told first: the local rows of other owners go.
 */
class SessionStore(private val context: Context, private val ownerChanged: suspend (String) -> Unit = {}) {
    @Volatile private var jeton: String? = null
    @Volatile private var loaded: Profil? = null

    private val state = MutableStateFlow<Profil?>(null)

    /** The profile as it changes, null without a session: the screen follows it. */
    val profilState: StateFlow<Profil?> get() = state

    /** The profile in memory, null until [load] found a session. */
    fun getProfil(): Profil? = loaded

    /** The profile's member id: the owner of the local rows and of the queued requests. */
    fun ownerId(): String? = loaded?.membre?.id?.toString()

    suspend fun load() {
        val prefs = context.dataStore.data.first()
        jeton = prefs[tokenKey]
        loaded = prefs[profilKey]?.let { runCatching { JsonCodec.json.decodeFromString(Profil.serializer(), it) }.getOrNull() }
        state.value = loaded
    }

    suspend fun token(): String? {
        if (jeton == null) load()
        return jeton
    }

    suspend fun profil(): Profil? {
        if (loaded == null) load()
        return loaded
    }

    suspend fun save(token: String, profil: Profil) {
        context.dataStore.edit { it[tokenKey] = token }
        saveProfil(profil)
        jeton = token
    }

    suspend fun saveProfil(profil: Profil) {
        if (profil.membre.id.toString() != ownerId()) ownerChanged(profil.membre.id.toString())
        context.dataStore.edit { it[profilKey] = JsonCodec.json.encodeToString(Profil.serializer(), profil) }
        loaded = profil
        state.value = profil
    }

    /** Ends the session: the token and the profile are forgotten. */
    suspend fun clear() {
        context.dataStore.edit { it.remove(tokenKey); it.remove(profilKey) }
        jeton = null
        loaded = null
        state.value = null
    }

    private companion object {
        val tokenKey = stringPreferencesKey("jeton")
        val profilKey = stringPreferencesKey("profil")
    }
}
