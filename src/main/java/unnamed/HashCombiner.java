/*
 * Static helpers for hand-written hashCode and toString chains. Every Object-taking hash step
 * returns (acc + the value's hashCode) * factor, using 0 for null, while the int steps add the int
 * itself. Builder starters create a StringBuilder from a prefix and two values with their
 * separators, the append steps extend one, and appendAndBuild ends the chain with a String.
 */
package unnamed;

/** Outlined steps of the models' hashCode and toString: fold a value into a hash (a null adds 0; a boolean or long folds as its boxed hash), or append fields to a description. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /**
     * Example: combine(1, 31, "a") is (1 + 97) * 31 = 3038; with null it is 1 * 31 = 31. Int
     * overflow wraps with no error.
     */
    public static int combine(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixString(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixHash(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineString(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineObject(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashString(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWithObject(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int addString(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * A Boolean adds its boxed hash, 1231 for true and 1237 for false, so mixBoolean(0, 31, true)
     * is 38161.
     */
    public static int mixBoolean(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineBoolean(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashBoolean(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int addBoolean(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * A Long adds (int)(v ^ (v >>> 32)); for 5L that is 5, so addLong(0, 31, 5L) is 155.
     */
    public static int addLong(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Gives the same sum as combine(int, int, Object) but takes the value first; the two overloads
     * differ only in argument order.
     */
    public static int combine(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(Object value, int acc, int factor) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * The int is added as is: hashWithInt(3, 2, 31) is (2 + 3) * 31 = 155.
     */
    public static int hashWithInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int combineInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    /**
     * Example: startBuilder(5, "Item(id=", ", name=", "x", ", ") holds Item(id=5, name=x, with its
     * trailing separator, ready for appendPair or appendAndBuild.
     */
    public static StringBuilder startBuilder(int value, String prefix, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(value).append(infix).append(second).append(suffix);
    }

    public static StringBuilder startDescription(int value, String prefix, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(value).append(infix).append(second).append(suffix);
    }

    public static StringBuilder startWithInt(int value, String prefix, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(value).append(infix).append(second).append(suffix);
    }

    public static StringBuilder builderWithInt(int value, String prefix, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(value).append(infix).append(second).append(suffix);
    }

    public static StringBuilder toStringBuilder(int value, String prefix, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(value).append(infix).append(second).append(suffix);
    }

    /**
     * The first value is an Object here; StringBuilder writes a null one as the text null.
     */
    public static StringBuilder startWithStrings(String prefix, Object first, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).append(suffix);
    }

    public static StringBuilder builderOf(String prefix, Object first, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).append(suffix);
    }

    public static StringBuilder buildPairs(String prefix, Object first, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).append(suffix);
    }

    public static StringBuilder startTextDescription(String prefix, Object first, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).append(suffix);
    }

    public static StringBuilder builderWithStrings(String prefix, Object first, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).append(suffix);
    }

    public static StringBuilder concatToBuilder(String prefix, Object first, String infix, Object second, String suffix) {
        return new StringBuilder(prefix).append(first).append(infix).append(second).append(suffix);
    }

    /**
     * Appends to the caller's builder and returns nothing, so the same builder must be passed on
     * to the next step.
     */
    public static void appendPair(StringBuilder builder, Object first, String infix, Object second, String suffix) {
        builder.append(first).append(infix).append(second).append(suffix);
    }

    public static void appendFields(StringBuilder builder, Object first, String infix, Object second, String suffix) {
        builder.append(first).append(infix).append(second).append(suffix);
    }

    public static void appendStrings(StringBuilder builder, Object first, String infix, Object second, String suffix) {
        builder.append(first).append(infix).append(second).append(suffix);
    }

    /**
     * Closes the chain: appends the last field and the closing text, then returns the whole
     * String.
     */
    public static String appendAndBuild(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }

    /**
     * Example: formatInt(4, "n=", ")") gives n=4).
     */
    public static String formatInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
