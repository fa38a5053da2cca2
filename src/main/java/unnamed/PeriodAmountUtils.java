/*
 * Month and amount helpers for a budgeting period that may start on a day other than the first. A
 * date belongs to the month whose period start it has reached, so normalizeMonth uses periodStart
 * and may step back a month through shiftMonth. Amount text is normalized and validated by
 * parseAmount against the currency's decimal places, and formatAmount prints amounts with two
 * decimals. The month helpers return their input's own text prefix or the input itself when
 * parsing fails, instead of throwing.
 */
package unnamed;

import com.privodex.troptop.core.network.Devise;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public abstract class PeriodAmountUtils {

    public static final int FIRST_INDEX;

    static {
        FIRST_INDEX = 0;
        CollectionsKt.listOf(new String[]{"hebdo", "mensuel", "trimestriel", "annuel"});
    }

    public static String normalizeMonth(String isoDate, int moisDebut) {
        Object result;
        try {
            // Only the first ten characters are parsed, so a timestamp with a time part still
            // works as a plain date.
            LocalDate date = LocalDate.parse(StringsKt.take(isoDate, 10));

            String moisActuel = YearMonth.from(date).toString();
            result = moisActuel;

            // With moisDebut 15, a date on day 10 falls before its month's start and is reported
            // as the previous month, while day 20 keeps its own month.
            if (date.isBefore(periodStart(moisActuel, moisDebut))) {
                result = shiftMonth(moisActuel, -1L);
            }
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        // On any parse failure the first seven characters of the input are returned as the month.
        String fallback = StringsKt.take(isoDate, 7);
        return (String) (result instanceof FailureResult ? fallback : result);
    }

    public static LocalDate periodStart(String mois, int moisDebut) {
        YearMonth yearMonth = YearMonth.parse(StringsKt.take(mois, 7));

        // The start day is clamped twice: first into 1 to 31, then to the month length, so 0
        // becomes day 1 and 31 becomes day 30 in a thirty-day month.
        int jour = RangesKt.coerceIn(moisDebut, 1, 31);

        int lastDay = yearMonth.lengthOfMonth();

        LocalDate date = yearMonth.atDay(jour > lastDay ? lastDay : jour);

        return date;
    }

    /**
     * Amount string is a positive decimal with up to thirteen digits before the dot
     * and at most as many digits after it as the currency allows (never more than two).
     * Returns null for anything else.
     */
    public static BigDecimal parseAmount(String text, Devise currency) {
        // Ordinary, no-break and narrow no-break spaces are removed and a comma becomes the
        // decimal dot, so "1 234,56" turns into "1234.56", while "1,234.56" becomes "1.234.56" and
        // fails the pattern.
        String amountText = text.replace("\u00a0", "").replace("\u202f", "").replace(" ", "")
                .replace(',', '.');
        String trimmed = StringsKt.trim(amountText).toString();

        Pattern amountRegex = Pattern.compile("^\\d{1,13}(\\.\\d{1,2})?$");

        if (amountRegex.matcher(trimmed).matches()) {
            BigDecimal amount = StringsKt.toBigDecimalOrNull(trimmed);
            // Zero is rejected by the sign test. Trailing zeros are stripped before the scale
            // check, so "12.50" passes for a one-decimal currency, yet the amount is returned with
            // its original scale; currency decimals outside 0 to 2 are clamped first.
            if (amount != null && amount.signum() > 0 && (amount.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0)
                    : amount.stripTrailingZeros()).scale() <= RangesKt.coerceIn(currency.decimals, 0, 2)) {
                return amount;
            }
        }
        return null;
    }

    public static String shiftMonth(String mois, long offset) {
        Object result;
        try {
            // Input must be in year-month form; plusMonths carries across years, so shifting the
            // first month back by one gives the twelfth month of the previous year.
            result = YearMonth.parse(mois).plusMonths(offset).toString();
        } catch (Throwable e) {
            result = new FailureResult(e);
        }
        return (String) (!(result instanceof FailureResult) ? result : mois);
    }

    public static String formatAmount(BigDecimal montant) {
        // setScale without a rounding mode throws ArithmeticException when non-zero digits would
        // be lost, so 1.5 prints "1.50" but 1.234 throws; toPlainString avoids exponent notation.
        return montant
                .setScale(2)
                .toPlainString();
    }
}
