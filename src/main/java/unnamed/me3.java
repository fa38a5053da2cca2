/*
 * Forwards the code's Text and ProvideTextStyle calls, with their arguments in the same order, to
 * TextViews.text and UiTextKt.provideTextStyle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/** Text (b) and ProvideTextStyle (a) under their shrunk names. */
public final class me3 {
    /**
     * Every argument goes through unchanged, including the two changed masks and the defaults
     * bits.
     */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer c, int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, c, changed, changed1, defaults);
    }

    /**
     * The incoming changed mask is not passed on, and provideTextStyle receives 0 in its place.
     */
    public static void a(TextStyleSpec style, r70 content, Composer c, int changed) {
        UiTextKt.provideTextStyle(style, content, c, 0);
    }
}
