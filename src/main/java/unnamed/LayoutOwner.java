package unnamed;

/** foundation-layout WrapContentNode: positioner gives the child's offset from the free space and the direction. */
public final class LayoutOwner {
    public final ComposeFunction2 positioner;

    public LayoutOwner(ComposeFunction2 positioner) {
        this.positioner = positioner;
    }
}
