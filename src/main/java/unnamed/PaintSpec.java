package unnamed;

import androidx.compose.ui.graphics.Brush;

/** What a drawing is filled with. */
public final class PaintSpec {
    public final Brush brush;

    public PaintSpec(Brush brush) {
        this.brush = brush;
    }
}
