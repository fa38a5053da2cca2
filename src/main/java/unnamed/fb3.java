package unnamed;

import kotlinx.coroutines.scheduling.TasksKt;

/** kotlinx-coroutines scheduler constants: d is MAX_POOL_SIZE. */
public final class fb3 {
    public static final int d = TasksKt.MAX_POOL_SIZE;
}
