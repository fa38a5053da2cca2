package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/** The activity whose back dispatcher is handed on. */
public final class s60 {
    public final Activity activity;

    public s60(Activity activity) {
        this.activity = activity;
    }

    public OnBackInvokedDispatcher getOnBackInvokedDispatcher() {
        return activity.getOnBackInvokedDispatcher();
    }
}
