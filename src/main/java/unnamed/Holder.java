package unnamed;

/** A mutable object cell (Ref.ObjectRef). */
public final class Holder {
    public Object value;
}
