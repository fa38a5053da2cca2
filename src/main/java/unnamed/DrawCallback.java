/*
 * Composable callback that draws with a fixed width, height and paint by passing them and the
 * composer to Drawings.render, then returns the unit value.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DrawCallback implements ComposeFunction2 {
    public final float width;
    public final float height;
    public final PaintSpec paint;

    public DrawCallback(float width, float height, PaintSpec paint, int flags) {
        this.width = width;
        this.height = height;
        this.paint = paint;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        ((Integer) changedArg).getClass();

        // The changed argument above is only cast to Integer, which throws if it is not one; the
        // flags passed on are derived from the constant 439 instead.
        int changed = RecomposeScopeImplKt.updateChangedFlags(439);
        Drawings.render(width, height, this.paint, composer, changed);

        return UnitValue.INSTANCE;
    }
}
