/*
 * Holds a single WorkManager Trackers instance in a final field.
 */
package unnamed;

import androidx.work.impl.constraints.trackers.Trackers;

/** WorkManager's constraint Trackers. */
public final class TrackerGroup {
    public final Trackers trackers;

    public TrackerGroup(Trackers trackers) {
        this.trackers = trackers;
    }
}
