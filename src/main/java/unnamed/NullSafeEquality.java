/*
 * Both methods delegate to Intrinsics.areEqual: true when both are null, false when only one is,
 * else a.equals(b).
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Null-safe equality, as Kotlin's == compiles it. */
public final class NullSafeEquality {
    private NullSafeEquality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
