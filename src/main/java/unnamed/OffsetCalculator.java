package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface OffsetCalculator {
    /**
     * Works out where content is placed from the anchor's bounds, the window size, the layout
     * direction and the content size.
     */
    long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long contentSize);
}
