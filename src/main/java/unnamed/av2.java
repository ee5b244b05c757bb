package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * A map kept in two arrays sorted by key hash (the array map the carried collection views read):
 * h is its size; c finds a key's index (or ~ the index it would go in), e and h(int) read the key
 * and the value at an index, g sets a value, f removes an entry.
 */
public class av2 {
    int[] hashes = new int[0];
    /** Keys and values side by side: the key of index i at 2i, its value at 2i + 1. */
    Object[] array = new Object[0];
    public int h;

    public final int c(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        int found = Arrays.binarySearch(hashes, 0, h, hash);
        if (found < 0) {
            return found;
        }
        // Keys with the same hash sit side by side around the hit.
        int end = found;
        while (end < h && hashes[end] == hash) {
            if (Objects.equals(key, array[end << 1])) {
                return end;
            }
            end++;
        }
        for (int i = found - 1; i >= 0 && hashes[i] == hash; i--) {
            if (Objects.equals(key, array[i << 1])) {
                return i;
            }
        }
        return ~end;
    }

    public final Object e(int index) {
        return array[index << 1];
    }

    public final Object h(int index) {
        return array[(index << 1) + 1];
    }

    public final Object g(int index, Object value) {
        int slot = (index << 1) + 1;
        Object old = array[slot];
        array[slot] = value;
        return old;
    }

    public final Object f(int index) {
        Object old = array[(index << 1) + 1];
        int last = h - 1;
        System.arraycopy(hashes, index + 1, hashes, index, last - index);
        System.arraycopy(array, (index + 1) << 1, array, index << 1, (last - index) << 1);
        array[last << 1] = null;
        array[(last << 1) + 1] = null;
        h = last;
        return old;
    }

    public final Object get(Object key) {
        int index = c(key);
        return index >= 0 ? h(index) : null;
    }

    public final Object put(Object key, Object value) {
        int index = c(key);
        if (index >= 0) {
            return g(index, value);
        }
        index = ~index;
        if (h == hashes.length) {
            int grown = h < 4 ? 4 : h + (h >> 1);
            hashes = Arrays.copyOf(hashes, grown);
            array = Arrays.copyOf(array, grown << 1);
        }
        System.arraycopy(hashes, index, hashes, index + 1, h - index);
        System.arraycopy(array, index << 1, array, (index + 1) << 1, (h - index) << 1);
        hashes[index] = key == null ? 0 : key.hashCode();
        array[index << 1] = key;
        array[(index << 1) + 1] = value;
        h++;
        return null;
    }

    public final boolean containsKey(Object key) {
        return c(key) >= 0;
    }

    public final boolean isEmpty() {
        return h == 0;
    }

    public final void clear() {
        hashes = new int[0];
        array = new Object[0];
        h = 0;
    }
}
