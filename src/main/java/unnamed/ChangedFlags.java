package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** Compose runtime updateChangedFlags: the flags a recompose scope passes on. */
public final class ChangedFlags {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
