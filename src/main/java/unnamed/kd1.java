package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

/** Shared static helpers. */
public final class kd1 {
    /** checkParallelism: rejects a parallelism below 1. */
    public static void t(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
