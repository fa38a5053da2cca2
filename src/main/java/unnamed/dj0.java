package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Material's Button (d) and TextButton (e) as the code calls them, with their default masks (modifier bit 1,
 * enabled bit 2), and rememberComposableLambda (I).
 */
public final class dj0 {
    public static void d(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, r70 content,
            Composer c, int changed, int defaults) {
        UiButtonsKt.button(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, false, content, c, 0);
    }

    public static void e(Function0<?> onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border, r70 content,
            Composer c, int changed, int defaults) {
        UiButtonsKt.button(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, true, content, c, 0);
    }

    public static r70 I(int key, Object fn, Composer c) {
        return new r70(ComposerAdapterKt.adapted(fn));
    }
}
