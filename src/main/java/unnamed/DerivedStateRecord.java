/*
 * A snapshot record for a derived state that caches the computed result, the states read to
 * compute it, and a hash of those states' records. isValid decides whether the cache can be
 * reused, falling back to readableHash when the snapshot has moved on since the last check.
 */
package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.StateObject;
import androidx.compose.runtime.snapshots.StateRecord;

/** Compose runtime DerivedSnapshotState.ResultRecord: a cached result and the states it read. */
public final class DerivedStateRecord extends StateRecord {
    /**
     * A private sentinel rather than null, so a calculation that returns null still counts as
     * computed.
     */
    public static final Object UNSET = new Object();

    public long validSnapshotId;
    public int validSnapshotWriteCount;
    public DependencyMap dependencies = new DependencyMap();
    public Object result = UNSET;
    public int resultHash;

    public DerivedStateRecord(long snapshotId) {
        super(snapshotId);
    }

    @Override
    public void assign(StateRecord value) {
        DerivedStateRecord other = (DerivedStateRecord) value;
        // Only the cache is copied; this record's validSnapshotId and validSnapshotWriteCount stay
        // as they were.
        dependencies = other.dependencies;
        result = other.result;
        resultHash = other.resultHash;
    }

    @Override
    public StateRecord create() {
        // Without an explicit id, the new record takes the id of the current snapshot.
        return create(SnapshotKt.currentSnapshot().getSnapshotId());
    }

    @Override
    public StateRecord create(long snapshotId) {
        return new DerivedStateRecord(snapshotId);
    }

    /** True when the result was computed and no state it read has changed since. */
    public boolean isValid(DerivedSnapshotState derivedState, Snapshot snapshot) {
        boolean snapshotChanged;
        synchronized (SnapshotKt.getLock()) {
            // Both the id and the write count are compared, so writes within the same snapshot
            // also force the hash check.
            snapshotChanged = validSnapshotId != snapshot.getSnapshotId() || validSnapshotWriteCount != snapshot.getWriteCount$runtime();
        }
        boolean valid = result != UNSET && (!snapshotChanged || resultHash == readableHash(derivedState, snapshot));
        // When the hash confirms the result in a changed snapshot, the new id and count are stored
        // so the next check in that snapshot skips hashing.
        if (valid && snapshotChanged) {
            synchronized (SnapshotKt.getLock()) {
                validSnapshotId = snapshot.getSnapshotId();
                validSnapshotWriteCount = snapshot.getWriteCount$runtime();
            }
        }
        return valid;
    }

    /** A hash of the records that the dependencies read in the snapshot. */
    public int readableHash(DerivedSnapshotState derivedState, Snapshot snapshot) {
        int hash = 7;
        DependencyMap map;
        synchronized (SnapshotKt.getLock()) {
            // Only the reference is taken under the lock; the iteration runs outside it.
            map = dependencies;
        }
        for (Object key : map.keySet()) {
            // A derived dependency contributes its own current record; any other key must be a
            // StateObject and contributes the record readable in this snapshot.
            StateRecord record = key instanceof DerivedSnapshotState derived
                    ? derived.getCurrentRecord()
                    : SnapshotKt.current(((StateObject) key).getFirstStateRecord(), snapshot);
            // Both the record's identity and its snapshot id go in, so a new record for any
            // dependency changes the hash.
            hash = 31 * hash + System.identityHashCode(record);
            hash = 31 * hash + Long.hashCode(record.getSnapshotId$runtime());
        }
        return hash;
    }
}
