package unnamed;

/** Outlined string-building steps of data-class toString methods. */
public final class HashUtils {
    private HashUtils() {
    }

    public static String appendAndClose(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
