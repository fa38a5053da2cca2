package unnamed

import androidx.compose.runtime.MutableState

/** A Compose MutableState. */
interface SnapshotState : MutableState<Any?>
