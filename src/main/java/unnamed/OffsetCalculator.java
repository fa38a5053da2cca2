package unnamed;

public interface OffsetCalculator {
    /**
     * Works out where content is placed from its coordinates, the window size, the constraints and
     * the content size.
     */
    long computeOffset(LayoutCoordinates coordinates, long windowSize, Constraints constraints, long contentSize);
}
