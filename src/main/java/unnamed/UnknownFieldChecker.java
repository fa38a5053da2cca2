/*
 * No method here returns normally. Eight of them take an element index and throw
 * kotlinx.serialization's UnknownFieldException carrying that index, and noBranchMatched throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.NoWhenBranchMatchedException;

/** Rejects an element index a serializer does not know. */
public final class UnknownFieldChecker {
    /**
     * All members are static and the constructor is private, so no instance is made.
     */
    private UnknownFieldChecker() {
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownFieldException(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknown(int index) {
        throw new UnknownFieldException(index);
    }

    public static void reject(int index) {
        throw new UnknownFieldException(index);
    }

    public static void check(int index) {
        // Despite its name, check throws for every index, including 0, and never returns.
        throw new UnknownFieldException(index);
    }

    public static void reportUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void reportUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /**
     * Takes no index, so the exception it throws carries no detail about the unmatched value.
     */
    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
