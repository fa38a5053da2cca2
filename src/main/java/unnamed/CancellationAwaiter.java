package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx-coroutines awaitCancellation. */
public final class CancellationAwaiter {
    public static Object awaitCancellation(Continuation<?> continuation) {
        return DelayKt.awaitCancellation(continuation);
    }
}
