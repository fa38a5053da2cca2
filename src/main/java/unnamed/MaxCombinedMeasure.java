/*
 * Combines two window insets into one whose sides are each the larger of the two. For example, if
 * a reports a left of 8 and b a left of 12, getLeft returns 12. Left and right pass the layout
 * direction through to both insets.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public final class MaxCombinedMeasure implements WindowInsets {
    public final WindowInsets a;
    public final WindowInsets b;

    public MaxCombinedMeasure(WindowInsets measure, WindowInsets measure2) {
        this.a = measure;
        this.b = measure2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxCombinedMeasure)) {
            return false;
        }
        MaxCombinedMeasure maxCombinedMeasure = (MaxCombinedMeasure) obj;
        // Operands are matched by position, so (a, b) and (b, a) are not equal even though every
        // side they report is the same.
        return NullSafeEquality.equal(maxCombinedMeasure.a, this.a) && NullSafeEquality.equal(maxCombinedMeasure.b, this.b);
    }

    @Override
    public final int getLeft(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.a.getLeft(density, layoutDirection), this.b.getLeft(density, layoutDirection));
    }

    @Override
    public final int getRight(Density density, LayoutDirection layoutDirection) {
        return Math.max(this.a.getRight(density, layoutDirection), this.b.getRight(density, layoutDirection));
    }

    @Override
    public final int getTop(Density density) {
        return Math.max(this.a.getTop(density), this.b.getTop(density));
    }

    @Override
    public final int hashCode() {
        // Takes b's hash times 31, then adds a's hash, which keeps the same order as the
        // comparison in equals.
        return this.b.hashCode() * 31 + this.a.hashCode();
    }

    @Override
    public final int getBottom(Density density) {
        return Math.max(this.a.getBottom(density), this.b.getBottom(density));
    }

    @Override
    public final String toString() {
        return "(" + this.a + " ∪ " + this.b + ")";
    }
}
