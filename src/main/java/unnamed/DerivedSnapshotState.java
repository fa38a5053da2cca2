/*
 * Caches the result of a calculation as a snapshot state object whose value depends on other
 * states. currentRecord reuses the readable record while it is still valid for the snapshot.
 * Otherwise it reruns the calculation under a read observer that fills a fresh dependency map,
 * then stores the result, dependencies and hash in a record under the global snapshot lock. A
 * per-thread holder tracks how deeply derived calculations are nested: it is raised around a
 * calculation and restored afterwards, and the final validity stamping happens only at level 0.
 * getValue follows the same path but also replays dependency reads to the current observer.
 */
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.SnapshotThreadLocal;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateObjectImpl;
import androidx.compose.runtime.snapshots.StateRecord;
import kotlin.jvm.functions.Function1;

public final class DerivedSnapshotState extends StateObjectImpl implements State {
    public final Action calculation;
    public final SnapshotMutationPolicy policy;
    public DerivedStateRecord firstRecord;

    public DerivedSnapshotState(Action calculation, SnapshotMutationPolicy snapshotMutationPolicy) {
        this.calculation = calculation;
        this.policy = snapshotMutationPolicy;
        this.firstRecord = new DerivedStateRecord(Snapshots.currentSnapshot().getSnapshotId());
    }

    public final DerivedStateRecord getCurrentRecord() {
        Snapshot snapshot = Snapshots.currentSnapshot();
        // Passing false for forceDependencyReads returns a still-valid record without reporting
        // its dependencies to any observer.
        return currentRecord((DerivedStateRecord) Snapshots.readable(this.firstRecord, snapshot), snapshot, false, this.calculation);
    }

    public final DerivedStateRecord currentRecord(DerivedStateRecord state, Snapshot snapshot, boolean forceDependencyReads, Action calculation) {
        DerivedStateRecord derivedStateRecord = state;
        if (derivedStateRecord.isValid(this, snapshot)) {
            // When the cached record is reused, the current read observer would not otherwise see
            // the states it was computed from. Replaying them lets an outer calculation or
            // composition still subscribe to those underlying states.
            if (forceDependencyReads) {
                ObserverList observers = StateFactory.derivedStateObservers();
                Object[] observerContent = observers.content;
                int observerCount = observers.size;
                for (int index = 0; index < observerCount; index++) {
                    ((ObserverHandle) observerContent[index]).start();
                }
                try {
                    DependencyMap dependencies = state.dependencies;
                    SnapshotThreadLocal threadLocal = SnapshotThreadLocals.calculationLevel;
                    ReadObserverHolder holder = (ReadObserverHolder) threadLocal.get();
                    if (holder == null) {
                        holder = new ReadObserverHolder();
                        threadLocal.set(holder);
                    }
                    int level = holder.level;
                    Object[] keys = dependencies.keys;
                    int[] values = dependencies.values;
                    long[] metadata = dependencies.metadata;
                    // lastGroup is the index of the last metadata word to scan. A metadata array
                    // shorter than two words makes it negative, which skips the loop.
                    int lastGroup = metadata.length - 2;
                    // walk every occupied slot of the dependency table and re-report it as read
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // Each metadata word holds one byte per slot for eight slots. Groups
                            // that fail this mask test are skipped without reading their slots.
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Earlier groups read 8 slots and the last group reads 7. With
                                // lastGroup 2, group 0 gives 8 - 0 = 8, while group 2 gives ~0 =
                                // -1, shifted to 1, so 8 - 1 = 7.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A slot byte below 128 marks a used entry. The word is
                                    // shifted right by 8 after each slot, which brings the next
                                    // slot's byte into the low bits.
                                    if ((255 & word) < 128) {
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        int dependencyLevel = values[index];
                                        Object stateObject = key;
                                        // Each dependency is reported at the caller's level plus
                                        // the level stored for it, keeping its depth relative to
                                        // this state. The level is restored after the loop.
                                        holder.level = level + dependencyLevel;
                                        Function1 readObserver = snapshot.getReadObserver();
                                        if (readObserver != null) {
                                            readObserver.invoke(stateObject);
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    holder.level = level;
                } finally {
                    Object[] finishedContent = observers.content;
                    int finishedCount = observers.size;
                    for (int index = 0; index < finishedCount; index++) {
                        ((ObserverHandle) finishedContent[index]).done();
                    }
                }
            }
            return state;
        }
        // Recompute path: the dependencies the calculation reads are collected into this new map.
        // The thread's nesting level is raised by one while the calculation runs, so reads of
        // nested derived states are recorded relative to this one.
        DependencyMap dependencies = new DependencyMap();
        SnapshotThreadLocal threadLocal2 = SnapshotThreadLocals.calculationLevel;
        ReadObserverHolder holder2 = (ReadObserverHolder) threadLocal2.get();
        if (holder2 == null) {
            holder2 = new ReadObserverHolder();
            threadLocal2.set(holder2);
        }
        int level = holder2.level;
        ObserverList observers2 = StateFactory.derivedStateObservers();
        Object[] observerContent2 = observers2.content;
        int observerCount2 = observers2.size;
        for (int index = 0; index < observerCount2; index++) {
            ((ObserverHandle) observerContent2[index]).start();
        }
        int nextLevel = level + 1;
        Object result;
        try {
            holder2.level = nextLevel;
            // The DerivedCalculation gets this state, the level holder, the new map and the outer
            // level, and serves as the read observer while the calculation runs. The value it
            // returns is the result that gets stored.
            result = SnapshotObservation.observe(calculation, new DerivedCalculation(this, holder2, dependencies, level, 0));
            holder2.level = level;
        } finally {
            Object[] finishedContent = observers2.content;
            int finishedCount = observers2.size;
            for (int index = 0; index < finishedCount; index++) {
                ((ObserverHandle) finishedContent[index]).done();
            }
        }
        Object lock = Snapshots.lock;
        synchronized (lock) {
            Snapshot current = Snapshots.currentSnapshot();
            Object previousResult = state.result;
            SnapshotMutationPolicy policy;
            // If the policy says the new result is equivalent to the previous one, the existing
            // record keeps its old result object and only its dependencies and hash are refreshed.
            // An UNSET previous result or a null policy always takes the new-record branch.
            if (previousResult != DerivedStateRecord.UNSET && (policy = this.policy) != null && policy.equivalent(result, previousResult)) {
                state.dependencies = dependencies;
                state.resultHash = state.readableHash(this, current);
            } else {
                DerivedStateRecord derivedStateRecord2 = this.firstRecord;
                StateRecord writable;
                // Java monitors are reentrant, so taking the same lock again inside the outer
                // block does not block.
                synchronized (lock) {
                    writable = Snapshots.newWritableRecord(derivedStateRecord2, this);
                    writable.assign(derivedStateRecord2);
                    writable.setSnapshotId$runtime(current.getSnapshotId());
                }
                derivedStateRecord = (DerivedStateRecord) writable;
                derivedStateRecord.dependencies = dependencies;
                derivedStateRecord.resultHash = derivedStateRecord.readableHash(this, current);
                derivedStateRecord.result = result;
            }
        }
        ReadObserverHolder holder3 = (ReadObserverHolder) SnapshotThreadLocals.calculationLevel.get();
        // Only the outermost calculation, back at level 0, stamps the snapshot id and write count
        // that isValid compares later.
        if (holder3 != null && holder3.level == 0) {
            Snapshots.currentSnapshot().notifyObjectsInitialized$runtime();
            synchronized (lock) {
                Snapshot current2 = Snapshots.currentSnapshot();
                derivedStateRecord.validSnapshotId = current2.getSnapshotId();
                derivedStateRecord.validSnapshotWriteCount = current2.getWriteCount$runtime();
            }
            return derivedStateRecord;
        }
        return derivedStateRecord;
    }

    @Override
    public final Object getValue() {
        Function1 readObserver = Snapshots.currentSnapshot().getReadObserver();
        if (readObserver != null) {
            readObserver.invoke(this);
        }
        Snapshot snapshot = Snapshots.currentSnapshot();
        DerivedStateRecord derivedStateRecord = this.firstRecord;
        DerivedStateRecord state2 = (DerivedStateRecord) Snapshots.readable(derivedStateRecord, snapshot);
        Action calculation = this.calculation;
        DerivedStateRecord state3 = currentRecord(state2, snapshot, true, calculation);
        return state3.result;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.firstRecord;
    }

    @Override
    public final void prependStateRecord(StateRecord value) {
        // A null value fails with a NullPointerException, and any record that is not a
        // DerivedStateRecord fails with a ClassCastException.
        value.getClass();
        this.firstRecord = (DerivedStateRecord) value;
    }

    @Override
    public final String toString() {
        DerivedStateRecord state = (DerivedStateRecord) Snapshots.current(this.firstRecord);
        StringBuilder sb = new StringBuilder("DerivedState(value=");
        DerivedStateRecord state2 = (DerivedStateRecord) Snapshots.current(this.firstRecord);
        // An invalid record prints as "<Not calculated>" instead of running the calculation, so
        // printing never causes a recompute.
        return sb.append(state2.isValid(this, Snapshots.currentSnapshot()) ? String.valueOf(state2.result) : "<Not calculated>").append(")@")
                .append(hashCode()).toString();
    }
}
