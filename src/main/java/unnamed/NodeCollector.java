/*
 * Serves two callbacks, chosen by mode, that both write into a shared holder. Mode 0 visits tree
 * nodes: it appends each node's data to the holder's list, creating the list on the first visit,
 * and skips that node's subtree. Any other mode stores the given JSON element, so the last call
 * wins.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction;
import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.json.JsonElement;

public final class NodeCollector implements LambdaFunction {
    public final int mode;
    public final Holder holder;

    public NodeCollector(Holder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object argument) {
        int mode = this.mode;
        Holder holder = this.holder;
        switch (mode) {
            case 0:
                TraversableNode node = (TraversableNode) argument;
                // A null node throws a NullPointerException, and a node that is not a TreeNodeImpl
                // fails the cast.
                node.getClass();
                NodeData data = ((TreeNodeImpl) node).data;
                List list = (List) holder.value;
                if (list != null) {
                    list.add(data);
                } else {
                    list = Enums.mutableListOf(new NodeData[]{data});
                }
                holder.value = list;
                return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
            default:
                JsonElement element = (JsonElement) argument;
                element.getClass();
                holder.value = element;
                return Unit.INSTANCE;
        }
    }
}
