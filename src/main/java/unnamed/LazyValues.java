/*
 * Adapts a derivedStateOf State to LazyValue: getValue reads the state on every call, so the
 * result follows the states the calculation reads, and isInitialized is true even before the first
 * read.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Compose derivedStateOf. */
public final class LazyValues {
    public static LazyValue<Object> create(Function0<?> calculation) {
        State<?> state = SnapshotStateKt.derivedStateOf(calculation);
        return new LazyValue<Object>() {
            @Override
            public Object getValue() {
                return state.getValue();
            }

            @Override
            public boolean isInitialized() {
                return true;
            }
        };
    }
}
