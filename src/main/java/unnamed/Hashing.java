package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime updateChangedFlags: the flags a recompose scope passes on. */
public final class Hashing {
    public static int compute(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
