package unnamed

import androidx.compose.runtime.MutableState

/** A Compose MutableState (from mutableStateOf), delegating to it. */
class MutableStateValue(state: MutableState<Any?>) : SnapshotState, MutableState<Any?> by state
