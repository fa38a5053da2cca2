package unnamed;

public abstract class QueueMarkers {
    /**
     * Single shared marker instances, created once when the class loads.
     */
    public static final MarkerSymbol removedTask = new MarkerSymbol("REMOVED_TASK", 15);

    public static final MarkerSymbol closedEmpty = new MarkerSymbol("CLOSED_EMPTY", 15);
}
