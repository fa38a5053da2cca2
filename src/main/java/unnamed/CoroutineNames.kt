package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A Continuation under the compiled code's name; [of] takes the library's own as one. */
interface hd0 : Continuation<Any?> {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun of(continuation: Any?): hd0? = continuation as? hd0 ?: (continuation as Continuation<Any?>?)?.let(::ContinuationRef)
    }
}

private class ContinuationRef(real: Continuation<Any?>) : hd0, Continuation<Any?> by real

/** A CoroutineScope under the compiled code's name; [of] takes the library's own as one. */
interface se0 : CoroutineScope {
    companion object {
        @JvmStatic
        fun of(scope: CoroutineScope): se0 = scope as? se0 ?: ScopeRef(scope)
    }
}

private class ScopeRef(real: CoroutineScope) : se0, CoroutineScope by real

/** The MutablePreferences of a DataStore edit; d(key, value) sets a value. */
class x12(@JvmField val preferences: MutablePreferences) {
    fun <T> d(key: Preferences.Key<T>, value: T) {
        preferences[key] = value
    }
}
