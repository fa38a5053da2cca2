package unnamed;

import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.DerivedStateObserver;
import androidx.compose.runtime.SnapshotStateKt;

/** A DerivedStateObserver told that a calculation starts and is done. */
public final class ObserverHandle {
    /** The observers that the runtime registers count calculations and ignore which state it is. */
    static final DerivedState<?> ANY = (DerivedState<?>) SnapshotStateKt.derivedStateOf(() -> null);

    public final DerivedStateObserver observer;

    public ObserverHandle(DerivedStateObserver observer) {
        this.observer = observer;
    }

    public void start() {
        observer.start(ANY);
    }

    public void done() {
        observer.done(ANY);
    }
}
