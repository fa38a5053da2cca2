package unnamed;

/** String building helpers of generated toString methods. */
public final class HashUtils {
    /** Appends the int and the closing char, and returns the text. */
    public static String finish(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
