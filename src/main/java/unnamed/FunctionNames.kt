package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

// The same declarations as the Compose layer's (ComposerAdapter.kt on the UI branch); keep one copy.

interface r21 : Function2<Any?, Any?, Any?> {
    fun g(a: Any?, b: Any?): Any?
    override fun invoke(a: Any?, b: Any?): Any? = g(a, b)
}

class ul3 private constructor() { companion object { @JvmField val a = ul3() } }

interface t63 : State<Any?>
interface j22 : t63, MutableState<Any?>
