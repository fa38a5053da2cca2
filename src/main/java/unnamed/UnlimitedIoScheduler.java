/*
 * Singleton dispatcher that reports itself as Dispatchers.IO and sends each block to fk0.g.f.f. Y
 * and Z differ only in the third flag they pass.
 */
package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.TasksKt;

public final class UnlimitedIoScheduler extends le0 {

    public static final UnlimitedIoScheduler INSTANCE = new UnlimitedIoScheduler();

    @Override
    public final void Y(je0 context, Runnable block) {
        fk0.g.f.f(block, true, false);
    }

    @Override
    public final void Z(je0 context, Runnable block) {
        fk0.g.f.f(block, true, true);
    }

    @Override
    public final le0 b0(int i) {
        // checkParallelism throws IllegalArgumentException for values below 1, before any size
        // check.
        LimitedDispatcherKt.checkParallelism(i);
        // A request at or above MAX_POOL_SIZE gets this same instance; smaller values go to the
        // superclass.
        if (i >= TasksKt.MAX_POOL_SIZE) {
            return this;
        }
        return super.b0(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
