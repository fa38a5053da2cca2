package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion. */
public final class h90 {
    public static final ComposeUiNode.Companion b = ComposeUiNode.Companion;
}
