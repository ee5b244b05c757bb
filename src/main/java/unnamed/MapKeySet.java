/*
 * Live set view of a MapCollection's keys: lookups and removals go straight to the map, and add
 * and addAll throw. Reads use field h as the key count and e(index) for the key at an index;
 * removals use c(obj) to find an index and f(index) to remove it.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {
    public final MapCollection map;

    public MapKeySet(MapCollection map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.i(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        MapCollection map = this.map;
        if (this == obj) {
            return true;
        }
        if (obj instanceof Set) {
            Set set = (Set) obj;
            try {
                // Equal when both sizes match and the map holds every element of the other set.
                if (map.h == set.size() && map.i(set)) {
                    return true;
                }
            } catch (NullPointerException | ClassCastException e) {
                // Incompatible sets are simply not equal
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        av2 arrayMap = this.map;
        int hash = 0;
        // Adds the key hashes with null counting 0, so the result does not depend on order and
        // matches any Set holding the same keys.
        for (int index = arrayMap.h - 1; index >= 0; index--) {
            Object key = arrayMap.e(index);
            hash += key == null ? 0 : key.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new ih(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        av2 arrayMap = this.map;
        // A negative index means the key is absent, and nothing is removed.
        int indexOf = arrayMap.c(obj);
        if (indexOf < 0) {
            return false;
        }
        arrayMap.f(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.j(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        av2 arrayMap = this.map;
        int size = arrayMap.h;
        // Walks from h - 1 down to 0. The result compares h before and after, so it is true only
        // if at least one key was removed.
        for (int index = size - 1; -1 < index; index--) {
            if (!collection.contains(arrayMap.e(index))) {
                arrayMap.f(index);
            }
        }
        return size != arrayMap.h;
    }

    @Override
    public final int size() {
        return this.map.h;
    }

    @Override
    public final Object[] toArray() {
        av2 arrayMap = this.map;
        int size = arrayMap.h;
        Object[] result = new Object[size];
        for (int index = 0; index < size; index++) {
            result[index] = arrayMap.e(index);
        }
        return result;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        av2 arrayMap = this.map;
        int size = arrayMap.h;
        // A new array of the same component type is made when the given one is too short. A longer
        // one gets null right after the last key: with length 5 and 3 keys, slot 3 is set to null
        // and slot 4 is left alone.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = arrayMap.e(index);
        }
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }
}
