/*
 * Creates Compose runtime state, and copies the current thread's derived state observers into
 * ObserverHandle wrappers inside an ObserverList.
 */
package unnamed;

import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.collection.MutableVector;

/** Compose runtime state factories. */
public final class StateFactory {
    @SuppressWarnings("unchecked")
    public static MutableStateValue mutableStateOf(Object value) {
        // Under structural equality, writing a value equal by equals is not treated as a change.
        return new MutableStateValue(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    /** The derived state observers registered on this thread. */
    public static ObserverList derivedStateObservers() {
        MutableVector<DerivedStateObserver> observers = SnapshotStateKt.derivedStateObservers();
        // Only the first size entries of content are live, since the backing array can be longer.
        int size = observers.getSize();
        Object[] handles = new Object[size];
        for (int i = 0; i < size; i++) {
            handles[i] = new ObserverHandle(observers.content[i]);
        }
        return new ObserverList(handles, size);
    }
}
