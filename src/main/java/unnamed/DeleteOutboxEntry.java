/*
 * A no-argument action holding the app container and one outbox row id; running it removes that
 * row and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DeleteOutboxEntry extends Lambda<Object> implements Action {
    public final AppContainer container;
    public final long id;

    public DeleteOutboxEntry(AppContainer container, long id) {
        // 0 is the arity Lambda reports, since run takes no arguments.
        super(0);
        this.container = container;
        this.id = id;
    }

    /**
     * Deletes through the DAO, keyed by the id captured at construction.
     */
    @Override
    public final Object run() {
        this.container.database.getValue().outboxDao().delete(this.id);
        return Unit.INSTANCE;
    }
}
