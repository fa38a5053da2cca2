package unnamed

import androidx.compose.runtime.MutableState

/** A Compose MutableState (from mutableStateOf), delegating to it. */
class MutableStateValue(state: MutableState<Any?>) : MutableState<Any?> by state
