/*
 * Places a child at an offset chosen by the node's positioner. It works out how much room the
 * child leaves inside the wrapper and hands that, plus the layout direction, to the positioner,
 * then places the child at the packed offset it returns.
 */
package unnamed;

import kotlin.Unit;

public final class OffsetPlacer implements LambdaFunction {
    public final LayoutOwner node;
    public final Placeable bounds;
    public final int wrapperHeight;
    public final LayoutScope scope;
    public final int wrapperWidth;

    public OffsetPlacer(LayoutOwner node, int wrapperWidth, Placeable bounds, int wrapperHeight, LayoutScope scope) {
        this.node = node;
        this.wrapperWidth = wrapperWidth;
        this.bounds = bounds;
        this.wrapperHeight = wrapperHeight;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object modifier) {
        Modifier child = (Modifier) modifier;
        ComposeFunction2 position = this.node.positioner;
        Placeable placeable = this.bounds;
        int width = placeable.width;
        // Free width may be negative when the child is wider than the wrapper; masking the height
        // part stops its sign bits from overwriting the width half. Example: wrapper 100 by 50
        // with a 60 by 20 child gives 40 and 30.
        int i = this.wrapperWidth - width;
        int height = placeable.height;
        // Both free extents packed into one long: horizontal in the high 32 bits, vertical in the low 32 bits.
        long packedSize = (long) i << 32 | wrapperHeight - height & 0xffffffffL;
        long offset = ((IntOffsetValue) position.invoke(new IntSizeValue(packedSize), scope.getLayoutDirection())).packedValue;
        Modifier.place(child, this.bounds, offset);
        return Unit.INSTANCE;
    }
}
