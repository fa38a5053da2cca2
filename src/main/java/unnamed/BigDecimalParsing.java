package unnamed;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

/** Kotlin's String.toBigDecimalOrNull. */
public final class BigDecimalParsing {
    private BigDecimalParsing() {
    }

    public static BigDecimal toBigDecimalOrNull(String text) {
        return StringsKt.toBigDecimalOrNull(text);
    }
}
