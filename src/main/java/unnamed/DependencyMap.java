/*
 * Maps objects to ints through a MutableObjectIntMap and keeps public references to its key, value
 * and metadata arrays.
 */
package unnamed;

import androidx.collection.MutableObjectIntMap;
import java.util.ArrayList;
import java.util.List;

/** androidx.collection MutableObjectIntMap; keys, values and metadata mirror its tables. */
public final class DependencyMap {
    public final MutableObjectIntMap<Object> map = new MutableObjectIntMap<>();
    public Object[] keys = map.keys;
    public int[] values = map.values;
    public long[] metadata = map.metadata;

    public int getOrDefault(Object key, int defaultValue) {
        return map.getOrDefault(key, defaultValue);
    }

    /**
     * The three mirrors are read again after every set, so they point at the tables the map holds
     * after an insert that may have grown it.
     */
    public void set(Object key, int value) {
        map.set(key, value);
        keys = map.keys;
        values = map.values;
        metadata = map.metadata;
    }

    /**
     * The keys are copied into a new list, so later changes to the map do not alter what the
     * caller iterates.
     */
    public List<Object> keySet() {
        List<Object> result = new ArrayList<>();
        map.forEachKey(key -> {
            result.add(key);
            return kotlin.Unit.INSTANCE;
        });
        return result;
    }
}
