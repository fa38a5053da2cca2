/*
 * Static helpers for hand-written hashCode and toString methods. Each object step adds the value's
 * hashCode (0 for null) to the accumulator, then multiplies the sum by the factor. Each int step
 * adds the int itself. Int overflow wraps silently. The string steps append to the caller's
 * builder and return its whole text, and the builder keeps that text.
 */
package unnamed;

/** Outlined steps of the models' hashCode and toString: fold a value into a hash (a null adds 0; a boolean or long folds as its boxed hash), or append fields to a description. */
public final class HashUtils {
    /**
     * Private, so the class is never instantiated.
     */
    private HashUtils() {
    }

    /**
     * Returns everything in the builder, not just what this call appended.
     */
    public static String appendAndClose(StringBuilder builder, int value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * The eight methods from here to hashWithString compute the same thing; e.g. mixObject(1, 31,
     * "a") gives (1 + 97) * 31 = 3038.
     */
    public static int mixObject(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashObject(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineString(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineObject(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combineHash(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int combine(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashStep(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int addHash(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashWithString(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Mind the order: value comes first, then acc and factor; e.g. mix(5, 2, 31) gives (2 + 5) *
     * 31 = 217, as do its five siblings.
     */
    public static int mix(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int mixInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int hashInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int combineInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int combineIntHash(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    public static int hashStepInt(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    /**
     * A null first or second is appended as the text null; nothing is returned, so a later call
     * such as finishToString yields the string.
     */
    public static void appendAll(StringBuilder builder, Object first, String infix, Object second, String suffix) {
        builder.append(first).append(infix).append(second).append(suffix);
    }

    public static String finishToString(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }

    public static String appendClosing(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }

    /**
     * Each argument is converted as String.valueOf would, so a null comes out as the text null.
     */
    public static String concat(Object first, Object second, Object third) {
        return "" + first + second + third;
    }

    /** Appends the int and the closing char, and returns the text. */
    public static String finish(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Remembers the compound key hash and sets it on the node. */
    public static void applyKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, NodeSetter setter) {
        // Passes its four arguments to jb2.s unchanged and in the same order.
        jb2.s(hash, composer, value, setter);
    }
}
