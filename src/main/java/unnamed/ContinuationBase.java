package unnamed;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base class, taking the lambda's arity. */
public abstract class ContinuationBase extends Lambda<Object> {
    public ContinuationBase(int arity) {
        super(arity);
    }
}
