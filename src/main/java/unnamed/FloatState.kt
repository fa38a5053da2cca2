package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

/** A Compose MutableFloatState (mutableFloatStateOf). */
class FloatState(value: Float) : MutableFloatState by mutableFloatStateOf(value)
