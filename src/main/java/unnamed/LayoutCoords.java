/*
 * Holds one LayoutCoordinates in a public final field set by the constructor.
 */
package unnamed;

/** Compose LayoutCoordinates. */
public final class LayoutCoords {
    public final androidx.compose.ui.layout.LayoutCoordinates coordinates;

    public LayoutCoords(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        this.coordinates = coordinates;
    }
}
