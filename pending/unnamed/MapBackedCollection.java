/*
 * A read-only-growth Collection over one of two backing objects, picked by kind. When kind is 0,
 * source is a MapperArrayHolder and the collection exposes its values; otherwise source is a
 * RequestList. Each method casts source to match kind and either forwards to the holder's own call
 * or falls back to AbstractCollection, whose defaults work through iterator() and size(). Elements
 * can be removed or cleared, but add always throws.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableCollection;
import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapBackedCollection extends AbstractCollection implements Collection, KMutableCollection {
    /**
     * 0 selects the MapperArrayHolder branch in every method, and any other value treats source as
     * a RequestList.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, because every method casts it without checking.
     */
    public final Object source;

    public MapBackedCollection(int n, Object object) {
        super();
        this.kind = n;
        this.source = object;
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        int n = this.kind;
        if (n == 0) {
            // A null argument throws NullPointerException here, before the unsupported-operation
            // error.
            collection.getClass();
            throw new UnsupportedOperationException();
        }
        // AbstractCollection.addAll calls add for each element, so a non-empty argument ends in
        // UnsupportedOperationException and an empty one returns false.
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        int n = this.kind;
        if (n == 0) {
            ((MapperArrayHolder) this.source).clear();
            return;
        }
        ((RequestList) this.source).clear();
    }

    @Override
    public final boolean contains(Object object) {
        int n = this.kind;
        if (n == 0) {
            return ((MapperArrayHolder) this.source).containsValue(object);
        }
        return ((RequestList) this.source).containsValue(object);
    }

    @Override
    public boolean isEmpty() {
        int n = this.kind;
        if (n == 0) {
            return ((MapperArrayHolder) this.source).isEmpty();
        }
        // Through AbstractCollection this is size() == 0, so it reads RequestList.count.
        return super.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        int n = this.kind;
        if (n == 0) {
            MapperArrayHolder holder = (MapperArrayHolder) this.source;
            holder.getClass();
            return new MapIterator(holder, 2);
        }
        RequestList list = (RequestList) this.source;
        // The values iterator gets eight fresh ValuePathNode slots, each built with 2, the same
        // argument the kind-0 MapIterator receives.
        PathNode[] path = new PathNode[8];
        for (int i = 0; i < 8; ++i) {
            path[i] = new ValuePathNode(2);
        }
        return new ValuesIterator(list, path);
    }

    @Override
    public boolean remove(Object object) {
        int n = this.kind;
        if (n == 0) {
            MapperArrayHolder mapperArrayHolder = (MapperArrayHolder) this.source;
            // checkIsMutable is called before the lookup, so its check applies even when the value
            // is absent.
            mapperArrayHolder.checkIsMutable();
            // One entry is removed at the index found; a negative index means not found and yields
            // false.
            int index = mapperArrayHolder.indexOfValue(object);
            if (index < 0) {
                n = 0;
            } else {
                mapperArrayHolder.removeAt(index);
                n = 1;
            }
            return n != 0;
        }
        return super.remove(object);
    }

    @Override
    public boolean removeAll(Collection collection) {
        int n = this.kind;
        if (n == 0) {
            collection.getClass();
            ((MapperArrayHolder) this.source).checkIsMutable();
            // AbstractCollection.removeAll removes matches through the iterator, after the
            // holder's mutability check above.
            return super.removeAll(collection);
        }
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        int n = this.kind;
        if (n == 0) {
            collection.getClass();
            ((MapperArrayHolder) this.source).checkIsMutable();
            return super.retainAll(collection);
        }
        return super.retainAll(collection);
    }

    @Override
    public final int size() {
        int n = this.kind;
        if (n == 0) {
            // For kind 0 the size is the holder's length field; otherwise it is the list's count.
            return ((MapperArrayHolder) this.source).length;
        }
        return ((RequestList) this.source).count;
    }
}
