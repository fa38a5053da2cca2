package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcherRegistrar implements to1 {
    public final g92 callbackRegistry;
    public final s60 owner;

    public BackDispatcherRegistrar(g92 callbackRegistry, s60 owner) {
        this.callbackRegistry = callbackRegistry;
        this.owner = owner;
    }

    @Override
    public final void n(vo1 source, no1 event) {
        // Only ON_CREATE hands the dispatcher to c. Every other event is ignored.
        if (event == no1.ON_CREATE) {
            OnBackInvokedDispatcher backDispatcher = owner.getOnBackInvokedDispatcher();
            // A null dispatcher throws NullPointerException before c is called.
            backDispatcher.getClass();
            callbackRegistry.c(backDispatcher);
        }
    }
}
