package unnamed;

import androidx.compose.runtime.Composer;

/** Calls a ComposeContent's composable body with the composer Compose hands its lambda. */
public final class ContentCalls {
    public static Object call(ComposeContent content, Object scope, Composer composer) {
        content.Content(scope, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
