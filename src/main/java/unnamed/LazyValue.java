package unnamed;

/** A value read on demand (a Compose State, or kotlin.Lazy). */
public interface LazyValue {
    Object getValue();
}
