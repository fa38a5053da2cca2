package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/** Compose runtime snapshot functions. */
public final class Snapshots {
    public static final Object lock = SnapshotKt.getLock();

    public static Snapshot currentSnapshot() {
        return SnapshotKt.currentSnapshot();
    }

    /** The record valid in the snapshot, without notifying its read observer. */
    public static StateRecord readable(StateRecord record, Snapshot snapshot) {
        return SnapshotKt.current(record, snapshot);
    }

    public static StateRecord current(StateRecord record) {
        return SnapshotKt.current(record);
    }

    /** A record to overwrite for the state object, taken from its unused records or added to them. */
    public static StateRecord newWritableRecord(StateRecord record, StateObject state) {
        return SnapshotKt.newOverwritableRecordLocked(record, state);
    }
}
