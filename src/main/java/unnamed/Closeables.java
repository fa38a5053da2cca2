/*
 * Lets Java callers get a continuation routed through its context's interceptor, or the same
 * continuation when none is set.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Coroutine intrinsics. */
public final class Closeables {
    @SuppressWarnings("unchecked")
    public static Continuation<Object> intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
