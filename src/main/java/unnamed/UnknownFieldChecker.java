package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's exhaustive-when failure. */
public final class UnknownFieldChecker {
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
