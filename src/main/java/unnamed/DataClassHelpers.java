package unnamed;

/** Outlined steps of the models' hashCode and toString: fold a value into a hash (a null adds 0; a boolean or long folds as its boxed hash), or append fields to a description. */
public final class DataClassHelpers {
    private DataClassHelpers() {
    }

    public static int hashInt(int value, int acc, int factor) {
        return HashUtils.hashInt(value, acc, factor);
    }

    public static int combineStringHash(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineListHash(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static StringBuilder startToString(int value, String prefix, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(value).append(infix).append(second).append(suffix);
    }

    public static void appendFields(StringBuilder builder, Object first, String infix, Object second, String suffix) {
        builder.append(first).append(infix).append(second).append(suffix);
    }

    /** Appends the int and the closing char, and returns the text. */
    public static String appendIntAndChar(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
