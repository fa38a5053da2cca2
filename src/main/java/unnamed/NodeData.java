package unnamed;

/** The data a tree node carries. */
public final class NodeData {
    public final Object value;

    public NodeData(Object value) {
        this.value = value;
    }
}
