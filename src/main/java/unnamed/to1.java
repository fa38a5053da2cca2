package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** androidx.lifecycle LifecycleEventObserver: n is onStateChanged. */
public interface to1 extends LifecycleEventObserver {
    void n(vo1 source, no1 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        n(new vo1(source), no1.valueOf(event.name()));
    }
}
