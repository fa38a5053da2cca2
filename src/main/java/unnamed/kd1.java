package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Shared static helpers: null-safe equality. */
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
