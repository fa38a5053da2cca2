/*
 * Stores booleans in a backing array that can be longer than the used part; ensureCapacity grows
 * it on demand, and toArray hands out a copy trimmed to count.
 */
package unnamed;

import java.util.Arrays;

// Growable boolean array; count is the number of used slots.
public final class BooleanArrayBuilder extends BooleanBase {
    public boolean[] values;
    public int count;

    @Override
    public final Object toArray() {
        boolean[] originalArray = this.values;
        int size = this.count;

        // Copies exactly count slots, so unused capacity is dropped.
        return Arrays.copyOf(originalArray, size);
    }

    @Override
    public final void ensureCapacity(int capacityCheck) {
        boolean[] originalArray = this.values;

        if (originalArray.length < capacityCheck) {
            int previousCapacity = originalArray.length;
            // Grows to double the length unless the request is larger: length 4 asked for 5 grows
            // to 8, asked for 20 grows to 20.
            int candidate = previousCapacity * 2;

            int newSize = capacityCheck < candidate ? candidate : capacityCheck;

            this.values = Arrays.copyOf(originalArray, newSize);
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
