/*
 * Holds one Compose Applier, of any node type, in a final field.
 */
package unnamed;

import androidx.compose.runtime.Applier;

/** A Compose Applier. */
public final class NodeApplier {
    public final Applier<?> applier;

    public NodeApplier(Applier<?> applier) {
        this.applier = applier;
    }
}
