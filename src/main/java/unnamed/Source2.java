package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas, chosen by kind: 18 collects a TextContextMenuToolbarHandlerNode's text
 * context menu data; any other kind runs the Function0 it was given (start() is how a frame clock
 * calls it).
 */
public final class Source2 implements Function0<Object> {
    public final int kind;
    public final Object owner;

    public Source2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public void start() {
        invoke();
    }

    @Override
    public Object invoke() {
        if (kind == 18) {
            return new DataSource(TextContextMenuModifierKt.collectTextContextMenuData((DelegatableNode) owner));
        }
        return ((Function0<?>) owner).invoke();
    }
}
