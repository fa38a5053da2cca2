package unnamed;

import kotlinx.coroutines.scheduling.DefaultScheduler;

/** kotlinx-coroutines DefaultScheduler: g is the instance, f its CoroutineScheduler. */
public final class fk0 {
    public static final fk0 g = new fk0();
    public final Scheduler f = new Scheduler();

    public static final class Scheduler {
        /** dispatch(block, isBlocking, fair) on the real default scheduler. */
        public void f(Runnable block, boolean blocking, boolean fair) {
            DefaultScheduler.INSTANCE.dispatchWithContext$kotlinx_coroutines_core(block, blocking, fair);
        }
    }
}
