package unnamed;

/** A node that tells where its content lies in the given coordinates. */
public interface LayoutAwareNode {
    void attachListener();

    void detachListener();

    long getEstimatedSize(LayoutCoords params);

    Bounds resolveValue(LayoutCoords params);
}
