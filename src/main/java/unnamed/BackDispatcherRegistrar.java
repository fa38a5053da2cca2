/*
 * Passes an activity's platform OnBackInvokedDispatcher to an androidx OnBackPressedDispatcher
 * when the observed lifecycle reports ON_CREATE. As a LifecycleEventObserver it does nothing until
 * that event; onStateChanged then reads the dispatcher from owner and hands it to
 * callbackRegistry.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class BackDispatcherRegistrar implements LifecycleEventObserver {
    /**
     * Receives the platform dispatcher once for each ON_CREATE event delivered to this observer.
     */
    public final OnBackPressedDispatcher callbackRegistry;
    /**
     * Only read for its OnBackInvokedDispatcher; the source passed to onStateChanged plays no
     * part.
     */
    public final ComponentActivity owner;

    public BackDispatcherRegistrar(OnBackPressedDispatcher callbackRegistry, ComponentActivity owner) {
        this.callbackRegistry = callbackRegistry;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_CREATE hands the dispatcher to setOnBackInvokedDispatcher. Every other event is ignored.
        if (event == Lifecycle.Event.ON_CREATE) {
            OnBackInvokedDispatcher backDispatcher = owner.getOnBackInvokedDispatcher();
            // A null dispatcher throws NullPointerException before setOnBackInvokedDispatcher is called.
            backDispatcher.getClass();
            callbackRegistry.setOnBackInvokedDispatcher(backDispatcher);
        }
    }
}
