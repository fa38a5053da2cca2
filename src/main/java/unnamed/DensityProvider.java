package unnamed;

import androidx.compose.ui.unit.Density;

/** A Compose Density. */
public interface DensityProvider extends Density {
}
