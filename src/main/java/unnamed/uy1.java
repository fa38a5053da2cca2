/*
 * Thin static forwards for Compose: setting a node property, remembering a scroll state that
 * starts at offset 0, and adding vertical scrolling to a modifier.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Updater.set (w), rememberScrollState (u) and verticalScroll (z) under their shrunk names. */
public final class uy1 {
    public static void w(Composer composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static ScrollState u(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    public static pz1 z(Modifier modifier, ScrollState state) {
        // Scrolling is enabled, not reversed and given no fling behavior; the result is wrapped as
        // a pz1.
        return UiNodesKt.mod(ScrollKt.verticalScroll(modifier, state, true, null, false));
    }
}
