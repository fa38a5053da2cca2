package unnamed;

import androidx.compose.ui.node.TraversableNode;

/** A Compose TraversableNode. */
public interface TreeNode extends TraversableNode {
}
