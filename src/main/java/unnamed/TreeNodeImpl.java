package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

/** A modifier node carrying data, found by traversing for its key. */
public class TreeNodeImpl extends Modifier.Node implements TraversableNode {
    public static final Object KEY = new Object();
    public NodeData data;

    public TreeNodeImpl(NodeData data) {
        this.data = data;
    }

    @Override
    public Object getTraverseKey() {
        return KEY;
    }
}
