package unnamed;

/** Another name of the shared empty map. */
public final class EmptyMap {
    public static final EmptyJsonMap INSTANCE = EmptyJsonMap.INSTANCE;

    private EmptyMap() {
    }
}
