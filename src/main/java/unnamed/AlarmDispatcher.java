package unnamed;

import androidx.work.impl.WorkManagerImpl;

/** WorkManager's SystemAlarmDispatcher, reduced to its work manager. */
public final class AlarmDispatcher {
    public final Manager workManager;

    public AlarmDispatcher(WorkManagerImpl workManager) {
        this.workManager = new Manager(new TrackerGroup(workManager.getTrackers()));
    }

    /** A WorkManagerImpl's constraint trackers. */
    public static final class Manager {
        public final TrackerGroup trackers;

        public Manager(TrackerGroup trackers) {
            this.trackers = trackers;
        }
    }
}
