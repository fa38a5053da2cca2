package unnamed;

/** Outlined steps of the models' hashCode and toString: fold a value into a hash (a null adds 0; a boolean or long folds as its boxed hash), or append fields to a description. */
public final class DataClassSupport {
    private DataClassSupport() {
    }

    public static int hashWith(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWithFlag(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static StringBuilder startDescription(int value, String prefix, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(value).append(infix).append(second).append(suffix);
    }

    public static void appendFields(StringBuilder builder, Object first, String infix, Object second, String suffix) {
        builder.append(first).append(infix).append(second).append(suffix);
    }
}
