package unnamed;

import androidx.compose.runtime.internal.SnapshotThreadLocal;

/** Thread locals of derived state calculations. */
public final class SnapshotThreadLocals {
    public static final SnapshotThreadLocal<ReadObserverHolder> calculationLevel = new SnapshotThreadLocal<>();
}
