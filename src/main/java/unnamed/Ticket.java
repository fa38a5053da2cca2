package unnamed;

/** A mutable int cell (Ref.IntRef). */
public final class Ticket {
    public int value;
}
