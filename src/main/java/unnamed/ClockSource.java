package unnamed;

import androidx.work.Clock;

/** WorkManager's Clock. */
public interface ClockSource extends Clock {
}
