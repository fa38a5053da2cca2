package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/** foundation-layout WindowInsets, with the layout direction as Constraints. */
public interface Measure extends WindowInsets {
    int getLeft(Density density, Constraints direction);

    int getRight(Density density, Constraints direction);

    @Override
    default int getLeft(Density density, LayoutDirection direction) {
        return getLeft(density, Constraints.of(direction));
    }

    @Override
    default int getRight(Density density, LayoutDirection direction) {
        return getRight(density, Constraints.of(direction));
    }
}
