package unnamed;

import androidx.compose.runtime.snapshots.StateObjectImpl;

/** Compose runtime StateObjectImpl: the base of a snapshot state object. */
public abstract class StateObject extends StateObjectImpl {
}
