package unnamed;

import androidx.compose.ui.unit.IntRect;

/** The anchor's bounds in the window. */
public final class LayoutCoordinates {
    public final IntRect bounds;

    public LayoutCoordinates(IntRect bounds) {
        this.bounds = bounds;
    }
}
