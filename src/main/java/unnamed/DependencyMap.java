package unnamed;

import java.util.Arrays;

/**
 * The states a derived state's calculation read, each with the depth of nested calculations it was read at
 * (DeferredComputation kind 0 keeps the smallest): keys and values in parallel arrays, in the order first read.
 */
public final class DependencyMap {
    public Object[] keys = new Object[4];
    public int[] values = new int[4];
    public int size;

    /** The key's slot, or -1 when it is not in the map. */
    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (keys[i] == key) {
                return i;
            }
        }
        return -1;
    }

    /** Sets the key's value, adding the key when it is new. */
    public void put(int value, Object key) {
        int index = indexOf(key);
        if (index < 0) {
            if (size == keys.length) {
                keys = Arrays.copyOf(keys, size * 2);
                values = Arrays.copyOf(values, size * 2);
            }
            index = size++;
            keys[index] = key;
        }
        values[index] = value;
    }
}
