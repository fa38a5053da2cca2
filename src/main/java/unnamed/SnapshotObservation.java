package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;
import kotlin.jvm.functions.Function1;

/** Snapshot.observe: runs the block with a read observer. */
public final class SnapshotObservation {
    @SuppressWarnings("unchecked")
    public static Object observe(Action block, LambdaFunction readObserver) {
        return Snapshot.Companion.observe((Function1) readObserver, null, block);
    }
}
