package unnamed;

/** The derived state observers of this thread (a MutableVector's content and size). */
public final class ObserverList {
    public final Object[] content;
    public final int size;

    public ObserverList(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }
}
