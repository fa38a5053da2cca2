package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class Hashing {
    private Hashing() {
    }

    /** Two ints in one long, the first in the high half (Compose's packInts). */
    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }

    /** Compose runtime updateChangedFlags: the flags a recompose scope passes on. */
    public static int compute(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
