package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The column's measure policy for an arrangement and an alignment (columnMeasurePolicy). */
public final class ColumnLayouts {
    public static ColumnPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new Policy(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
