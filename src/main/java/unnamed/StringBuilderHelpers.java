package unnamed;

/** Another name of a data-class toString step. */
public final class StringBuilderHelpers {
    private StringBuilderHelpers() {
    }

    public static void appendPair(StringBuilder builder, Object first, String infix, Object second, String suffix) {
        DataClassHelpers.appendFields(builder, first, infix, second, suffix);
    }
}
