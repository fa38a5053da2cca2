package unnamed;

import android.window.OnBackInvokedDispatcher;
import androidx.activity.OnBackPressedDispatcher;

/** androidx.activity OnBackPressedDispatcher: c is setOnBackInvokedDispatcher. */
public final class g92 {
    public final OnBackPressedDispatcher dispatcher;

    public g92(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void c(OnBackInvokedDispatcher invoker) {
        dispatcher.setOnBackInvokedDispatcher(invoker);
    }
}
