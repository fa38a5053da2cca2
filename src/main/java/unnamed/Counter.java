/*
 * An AtomicInteger whose only addition is a constructor taking the starting value.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** An atomic int. */
public final class Counter extends AtomicInteger {
    public Counter(int initialValue) {
        super(initialValue);
    }
}
