package unnamed;

import kotlin.jvm.internal.Lambda;

/** A Kotlin lambda of the given arity. */
public abstract class ContinuationBase extends Lambda<Object> {
    protected ContinuationBase(int arity) {
        super(arity);
    }
}
