/*
 * direction() maps Rtl to LayoutDirection.Rtl and the only other constant, Ltr, to Ltr.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose LayoutDirection. */
public enum LayoutDir {
    Ltr, Rtl;

    public LayoutDirection direction() {
        return this == Rtl ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }
}
