/*
 * Holds what a constraints command needs: the clock, the start id, and a constraints watcher built
 * from the tracker group reached through the dispatcher's work manager.
 */
package unnamed;

import android.content.Context;
import androidx.work.Clock;
import androidx.work.Logger;

public final class ConstraintsCommandHandler {
    public static final String TAG = Logger.tagWithPrefix("ConstraintsCmdHandler");
    public final ConstraintsWatcher constraintController;
    public final Clock clock;
    public final int startId;

    public ConstraintsCommandHandler(Context context, Clock clock, int startId, AlarmDispatcher systemDispatcher) {
        this.clock = clock;
        this.startId = startId;
        TrackerGroup trackers = systemDispatcher.workManager.trackers;
        this.constraintController = new ConstraintsWatcher(trackers);
    }
}
