/*
 * Wraps the foundation library's box measure policy for an alignment in the app's Policy type.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

/** The box's measure policy for an alignment. */
public final class BoxLayouts {
    /**
     * When propagateMinConstraints is true, the box's minimum constraints pass on to its children.
     */
    public static LayoutPolicy boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return new Policy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
