package unnamed;

import kotlin.Unit;

public final class DelayedSeekAction extends ContinuationBase implements Action {
    public final AppContainer clock;
    public final long timestamp;

    public DelayedSeekAction(AppContainer clock, long timestamp) {
        super(0);
        this.clock = clock;
        this.timestamp = timestamp;
    }

    /**
     * Deletes through the DAO, keyed by the timestamp captured at construction.
     */
    @Override
    public final Object run() {
        OutboxDao q0 = this.clock.database.getValue().outboxDao();
        long l = this.timestamp;
        q0.delete(l);
        return Unit.INSTANCE;
    }
}
