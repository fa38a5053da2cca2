/*
 * Wraps each of ComposeUiNode's node factory and property setters once, as static fields, so
 * layout code passes the same ha0 and zj instances to NodeUpdater.set on every composition.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node's factory and setters. */
public final class UiNodeSetters {
    public static final ha0 constructor = new ha0(ComposeUiNode.Companion.getConstructor());
    public static final zj setMeasurePolicy = new zj(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final zj setLocals = new zj(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final zj setKeyHash = new zj(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final zj setModifier = new zj(ComposeUiNode.Companion.getSetModifier());
}
