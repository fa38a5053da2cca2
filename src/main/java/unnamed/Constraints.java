package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

/** Compose LayoutDirection. */
public enum Constraints {
    Ltr, Rtl;

    public static Constraints of(LayoutDirection direction) {
        return direction == LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
