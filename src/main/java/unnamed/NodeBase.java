/*
 * isAttached is set before attachListener runs and cleared only after detachListener returns, so
 * both hooks see the node as attached.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** A Compose Modifier.Node; isAttached follows its attach state. */
public abstract class NodeBase extends Modifier.Node {
    public boolean isAttached;

    public abstract void attachListener();

    public abstract void detachListener();

    @Override
    public void onAttach() {
        isAttached = true;
        attachListener();
    }

    @Override
    public void onDetach() {
        detachListener();
        isAttached = false;
    }
}
