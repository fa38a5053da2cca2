package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's String.take and trim. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static String take(String text, int n) {
        return StringsKt.take(text, n);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
