package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow, made by [x63.a]; i(null, v) sets its value. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class w63(value: Any?) : MutableStateFlow<Any?> by MutableStateFlow(value) {
    fun i(expected: Any?, value: Any?) {
        this.value = value
    }
}
