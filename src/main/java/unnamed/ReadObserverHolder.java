package unnamed;

/** The nesting level of derived state calculations on this thread. */
public final class ReadObserverHolder {
    public int level;
}
