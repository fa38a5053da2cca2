/*
 * A growable array of objects: add appends and doubles the backing array when it is full, get
 * checks the index against size, remove takes out the first element that is the same object, and
 * clear empties the used slots.
 */
package unnamed;

import java.util.Arrays;

/** androidx.collection MutableObjectList, reduced to what the frame clock uses. */
public final class Queue {
    public Object[] items = new Object[16];
    public int size;

    public void add(Object element) {
        if (size == items.length) {
            // Doubling from the current size: a full array of 16 grows to 32, then 64.
            items = Arrays.copyOf(items, size * 2);
        }
        items[size++] = element;
    }

    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return items[index];
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            // Compares by identity, not equals, so an equal but distinct object is not removed.
            if (items[i] == element) {
                System.arraycopy(items, i + 1, items, i, size - i - 1);
                // The freed last slot is set to null so the array no longer holds a reference to
                // it.
                items[--size] = null;
                return true;
            }
        }
        return false;
    }

    public void clear() {
        Arrays.fill(items, 0, size, null);
        size = 0;
    }
}
