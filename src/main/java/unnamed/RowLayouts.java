package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The row's measure policy for an arrangement and an alignment (rowMeasurePolicy). */
public final class RowLayouts {
    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new Policy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
