package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Undoes a frame awaiter's queueing when its caller is cancelled, once. */
public final class Canceller implements Function1<Throwable, Unit> {
    public final Callback callback;
    public final BroadcastFrameClock clock;
    public final Ticket ticket;

    public Canceller(Callback callback, BroadcastFrameClock clock, Ticket ticket) {
        this.callback = callback;
        this.clock = clock;
        this.ticket = ticket;
    }

    @Override
    public Unit invoke(Throwable cause) {
        synchronized (clock.lock) {
            callback.function = null;
            callback.continuation = null;
            // The pending count is lowered only while the generation it was counted in lasts.
            if (clock.callbacks.remove(callback)) {
                int prev;
                do {
                    prev = clock.pendingCount.get();
                } while ((prev >>> 27 & 15) == ticket.value && !clock.pendingCount.compareAndSet(prev, prev - 1));
            }
            ticket.value = -1;
        }
        return Unit.INSTANCE;
    }
}
