package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.LimitedDispatcherKt;

/** Shared static helpers: null-safe equality, a parallelism check. */
public final class kd1 {
    private kd1() {
    }

    public static boolean o(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
