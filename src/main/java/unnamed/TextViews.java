package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Material's Text as the code calls it: 13 of its 18 arguments, and its default mask, whose bits follow
 * Text's own parameters (text 0, modifier 1, color 2, fontWeight 6, textAlign 10, softWrap 13, maxLines 14,
 * minLines 15, style 17). The text units the code never sets keep their defaults.
 */
public final class TextViews {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing, TextAlignment textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Composer c, int changed, int changed1, int defaults) {
        UiTextKt.materialText(text, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 ? ColorValues.UNSPECIFIED : color,
                (defaults & 64) != 0 ? null : fontWeight, (defaults & 1024) != 0 ? null : textAlign, (defaults & 8192) != 0 || softWrap,
                (defaults & 16384) != 0 ? Integer.MAX_VALUE : maxLines, (defaults & 32768) != 0 ? 1 : minLines, (defaults & 131072) != 0 ? null : style, c, 0);
    }
}
