/*
 * Builds one WorkConstraintsTracker from the tracker list a TrackerGroup holds and exposes it as a
 * public final field.
 */
package unnamed;

import androidx.work.impl.constraints.WorkConstraintsTracker;

/** WorkManager's WorkConstraintsTracker over the given trackers. */
public final class ConstraintsWatcher {
    public final WorkConstraintsTracker tracker;

    public ConstraintsWatcher(TrackerGroup trackers) {
        this.tracker = new WorkConstraintsTracker(trackers.trackers);
    }
}
