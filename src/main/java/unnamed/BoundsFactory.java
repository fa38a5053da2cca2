package unnamed;

/** Computes the content bounds in the given coordinates. */
public interface BoundsFactory {
    Object compute(LayoutCoords coordinates);
}
