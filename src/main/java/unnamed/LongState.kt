package unnamed

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableLongStateOf

/** A Compose MutableLongState (mutableLongStateOf). */
class LongState(value: Long) : MutableLongState by mutableLongStateOf(value)
