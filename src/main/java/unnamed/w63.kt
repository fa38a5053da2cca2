package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow, made by [x63.a]; h(v) and i(null, v) set its value. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class w63(value: Any?) : MutableStateFlow<Any?> by MutableStateFlow(value) {
    fun h(value: Any?) {
        this.value = value
    }

    fun i(expected: Any?, value: Any?) {
        this.value = value
    }
}
