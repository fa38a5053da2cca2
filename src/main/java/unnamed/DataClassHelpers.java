package unnamed;

/** Helpers of data class toString methods. */
public final class DataClassHelpers {
    /** Appends the int and the closing char, and returns the text. */
    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
