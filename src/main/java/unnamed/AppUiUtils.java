package unnamed;

/** The chevron icon OperationsScreen builds once. */
public final class AppUiUtils {
    public static VectorIcon historyIcon;
}
