/*
 * Adapts a fixed set of rendering arguments to a two-argument composable function. The constructor
 * stores the arguments. invoke forwards them, together with the Composer passed as its first
 * argument, to CoroutineLaunchers.render, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

public final class FrameRenderer implements ComposeFunction2 {
    public final RenderScope renderScope;
    public final LayoutNodeData layoutNodeData;
    public final MeasureBlock measureBlock;
    public final DensityValue density;
    public final PointerModifier pointerModifier;
    public final FocusStateValue focusState;
    public final TextStyleValue textStyle;
    public final boolean enabled;
    public final ClipShape shape;
    public final LambdaFunction function;

    public FrameRenderer(RenderScope renderScope, LayoutNodeData layoutNodeData, MeasureBlock measureBlock, DensityValue density, PointerModifier pointerModifier, FocusStateValue focusState, TextStyleValue textStyle, boolean enabled, ClipShape shape, LambdaFunction function, int flags) {
        this.renderScope = renderScope;
        this.layoutNodeData = layoutNodeData;
        this.measureBlock = measureBlock;
        this.density = density;
        this.pointerModifier = pointerModifier;
        this.focusState = focusState;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.shape = shape;
        this.function = function;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        ((Integer) second).intValue();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1769473);
        CoroutineLaunchers.render(this.renderScope, this.layoutNodeData, this.measureBlock, this.density, this.pointerModifier, this.focusState, this.textStyle, this.enabled, this.shape, this.function, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
