package unnamed;

import kotlin.Unit;

public final class OffsetPlacer implements LambdaFunction {
    public final LayoutOwner drawer;
    public final Placeable bounds;
    public final int maxWidth;
    public final LayoutScope scope;
    public final int index;

    public OffsetPlacer(LayoutOwner drawer, int index, Placeable bounds, int maxWidth, LayoutScope scope) {
        this.drawer = drawer;
        this.index = index;
        this.bounds = bounds;
        this.maxWidth = maxWidth;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object modifier) {
        Modifier child = (Modifier) modifier;
        ComposeFunction2 position = this.drawer.positioner;
        Placeable placeable = this.bounds;
        int width = placeable.width;
        int i = this.index - width;
        int height = placeable.height;
        // Both free extents packed into one long: horizontal in the high 32 bits, vertical in the low 32 bits.
        long packedSize = (long) i << 32 | maxWidth - height & 0xffffffffL;
        // The mask stops a negative vertical extent from sign-extending into the horizontal half.
        // For example, 10 and -2 pack as 0x0000000AFFFFFFFE.
        long offset = ((IntOffsetValue) position.invoke(new IntSizeValue(packedSize), scope.getLayoutDirection())).packedValue;
        Modifier.place(child, this.bounds, offset);
        return Unit.INSTANCE;
    }
}
