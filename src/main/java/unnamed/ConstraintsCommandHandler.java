package unnamed;

import android.content.Context;

public final class ConstraintsCommandHandler {
    public static final String TAG = LogTags.tag("ConstraintsCmdHandler");
    public final ConstraintsWatcher constraintController;
    public final ClockSource workSpec;
    public final int startId;

    public ConstraintsCommandHandler(Context context, ClockSource workSpec, int startId, AlarmDispatcher systemDispatcher) {
        this.workSpec = workSpec;
        this.startId = startId;
        // The watcher gets its trackers from the dispatcher's work manager; the context is not
        // stored.
        TrackerGroup trackers = systemDispatcher.workManager.trackers;
        this.constraintController = new ConstraintsWatcher(trackers);
    }
}
