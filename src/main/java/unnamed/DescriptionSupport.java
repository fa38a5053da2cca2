package unnamed;

/** Closes a model's description: appends the last field and the closing text. */
public final class DescriptionSupport {
    private DescriptionSupport() {
    }

    public static String finishDescription(StringBuilder builder, Object last, String end) {
        return builder.append(last).append(end).toString();
    }
}
