/*
 * Mutable window onto backing positions from offset up to count, exclusive, so count is an end
 * index and not a length. With offset 2 and count 5, backing items 2 to 4 appear as view indices 0
 * to 2. Each access adds offset to the view index and forwards to backing. Inserts and removals
 * made through the view move count by the same amount. Edits made directly on backing leave count
 * unchanged, so they shift which items the window covers. Both kind values behave the same in
 * every method; kind is only passed on.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class SubListView implements List, KMutableList {
    /**
     * Only iterator, listIterator and subList use kind: they pass 0 on when kind is 0 and 1 for
     * any other value.
     */
    public final int kind;
    public final List backing;
    /**
     * First backing position in the window; it never changes after construction.
     */
    public final int offset;
    /**
     * Exclusive end position in backing, so size() is count - offset.
     */
    public int count;

    public SubListView(List backing, int offset, int count, int kind) {
        this.kind = kind;
        this.backing = backing;
        this.offset = offset;
        // subList passes its toIndex straight in here as the end position.
        this.count = count;
    }

    /**
     * index is relative to the view. Inserting at size() lands at backing position count, just
     * past the window, which then grows by one.
     */
    @Override
    public final void add(int index, Object o) {
        int kind = this.kind;
        int offset = this.offset;
        List backing = this.backing;
        switch (kind) {
            case 0:
                backing.add(index + offset, o);
                this.count++;
                return;
            default:
                backing.add(index + offset, o);
                this.count++;
                return;
        }
    }

    /**
     * count grows by the collection's size, and the method returns true exactly when that size is
     * positive. With offset 1 and count 3, adding two items at index 0 inserts at backing position
     * 1 and moves count to 5.
     */
    @Override
    public final boolean addAll(int index, Collection collection) {
        int kind = this.kind;
        boolean changed = false;
        int offset = this.offset;
        List backing = this.backing;
        switch (kind) {
            case 0: {
                backing.addAll(index + offset, collection);
                int previous = this.count;
                this.count = collection.size() + previous;
                return collection.size() > 0 ? true : changed;
            }
            default: {
                backing.addAll(index + offset, collection);
                int size = collection.size();
                this.count += size;
                return size > 0 ? true : changed;
            }
        }
    }

    /**
     * Appends at backing position count, after the window's last item, then advances count; it
     * always returns true.
     */
    @Override
    public final boolean add(Object o) {
        int kind = this.kind;
        List backing = this.backing;
        switch (kind) {
            case 0:
                backing.add(count++, o);
                return true;
            default:
                backing.add(count++, o);
                return true;
        }
    }

    /**
     * Inserts at backing position count, so items lying beyond the window end up after the new
     * ones.
     */
    @Override
    public final boolean addAll(Collection collection) {
        int kind = this.kind;
        boolean changed = false;
        List backing = this.backing;
        switch (kind) {
            case 0: {
                backing.addAll(this.count, collection);
                int previous = this.count;
                this.count = collection.size() + previous;
                return collection.size() > 0 ? true : changed;
            }
            default: {
                backing.addAll(this.count, collection);
                int size = collection.size();
                this.count += size;
                return size > 0 ? true : changed;
            }
        }
    }

    /**
     * Removes backing positions from count - 1 down to offset, last first, so each index still to
     * be removed stays valid. Afterward count equals offset, and backing keeps the items on both
     * sides of the window.
     */
    @Override
    public final void clear() {
        int kind = this.kind;
        List backing = this.backing;
        int offset = this.offset;
        switch (kind) {
            case 0: {
                int index = this.count - 1;
                if (offset <= index) {
                    while (true) {
                        backing.remove(index);
                        if (index == offset) {
                            break;
                        }
                        index--;
                    }
                }
                this.count = offset;
                return;
            }
            default: {
                int index = this.count - 1;
                if (offset <= index) {
                    while (true) {
                        backing.remove(index);
                        if (index == offset) {
                            break;
                        }
                        index--;
                    }
                }
                this.count = offset;
                return;
            }
        }
    }

    /**
     * Scans backing positions offset to count - 1 and stops at the first match; an empty window
     * returns false.
     */
    @Override
    public final boolean contains(Object o) {
        int kind = this.kind;
        boolean found = false;
        List backing = this.backing;
        int offset = this.offset;
        switch (kind) {
            case 0: {
                int end = this.count;
                for (; offset < end; offset++) {
                    if (Equality.areEqual(backing.get(offset), o)) {
                        found = true;
                        break;
                    }
                }
                return found;
            }
            default: {
                int end = this.count;
                for (; offset < end; offset++) {
                    if (Equality.areEqual(backing.get(offset), o)) {
                        found = true;
                        break;
                    }
                }
                return found;
            }
        }
    }

    /**
     * Checks each item with contains and stops at the first miss; an empty collection gives true.
     */
    @Override
    public final boolean containsAll(Collection collection) {
        int kind = this.kind;
        boolean result = true;
        switch (kind) {
            case 0: {
                for (Object o : collection) {
                    if (!contains(o)) {
                        result = false;
                        break;
                    }
                }
                return result;
            }
            default:
                for (Object o : collection) {
                    if (!contains(o)) {
                        result = false;
                        break;
                    }
                }
                return result;
        }
    }

    /**
     * The bounds check uses this view's size, so index must be in 0 to size() - 1 before offset is
     * added.
     */
    @Override
    public final Object get(int index) {
        int kind = this.kind;
        int offset = this.offset;
        List backing = this.backing;
        switch (kind) {
            case 0:
                ListBoundsChecks.checkElementIndex(index, this);
                return backing.get(index + offset);
            default:
                ListBoundsChecks.checkElementIndex(index, this);
                return backing.get(index + offset);
        }
    }

    /**
     * Turns the first matching backing position back into a view index: with offset 3 and a match
     * at position 5, it returns 2. No match returns -1.
     */
    @Override
    public final int indexOf(Object o) {
        int kind = this.kind;
        int index = -1;
        List backing = this.backing;
        int offset = this.offset;
        switch (kind) {
            case 0: {
                int end = this.count;
                for (int position = offset; position < end; position++) {
                    if (Equality.areEqual(backing.get(position), o)) {
                        index = position - offset;
                        break;
                    }
                }
                return index;
            }
            default: {
                int end = this.count;
                for (int position = offset; position < end; position++) {
                    if (Equality.areEqual(backing.get(position), o)) {
                        index = position - offset;
                        break;
                    }
                }
                return index;
            }
        }
    }

    /**
     * Empty exactly when the end position has come back down to offset.
     */
    @Override
    public final boolean isEmpty() {
        switch (kind) {
            case 0:
                return count == offset;
            default:
                return count == offset;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new ListCursor(this, 0, 0);
            default:
                return new ListCursor(this, 0, 1);
        }
    }

    /**
     * Walks from count - 1 down to offset and returns the first hit from the end as a view index.
     * With offset 1, count 4 and backing [x, a, b, a], searching for a returns 2. An empty window
     * or no match returns -1.
     */
    @Override
    public final int lastIndexOf(Object o) {
        int kind = this.kind;
        List backing = this.backing;
        int offset = this.offset;
        int index = -1;
        switch (kind) {
            case 0: {
                int position = this.count - 1;
                if (offset <= position) {
                    for (; !Equality.areEqual(backing.get(position), o); position--) {
                        if (position == offset) {
                            return index;
                        }
                    }
                    return position - offset;
                }
                return index;
            }
            default: {
                int position = this.count - 1;
                if (offset <= position) {
                    for (; !Equality.areEqual(backing.get(position), o); position--) {
                        if (position == offset) {
                            return index;
                        }
                    }
                    return position - offset;
                }
                return index;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (kind) {
            case 0:
                return new ListCursor(this, 0, 0);
            default:
                return new ListCursor(this, 0, 1);
        }
    }

    /**
     * Passes index as the cursor's position argument, where listIterator() passes 0.
     */
    @Override
    public final ListIterator listIterator(int index) {
        switch (kind) {
            case 0:
                return new ListCursor(this, index, 0);
            default:
                return new ListCursor(this, index, 1);
        }
    }

    /**
     * Removes only the first match in the window, shrinks count by one, and reports whether a
     * match was found.
     */
    @Override
    public final boolean remove(Object o) {
        int kind = this.kind;
        boolean changed = false;
        int offset = this.offset;
        List backing = this.backing;
        switch (kind) {
            case 0: {
                int end = this.count;
                for (; offset < end; offset++) {
                    if (Equality.areEqual(backing.get(offset), o)) {
                        backing.remove(offset);
                        this.count--;
                        changed = true;
                        break;
                    }
                }
                return changed;
            }
            default: {
                int end = this.count;
                for (; offset < end; offset++) {
                    if (Equality.areEqual(backing.get(offset), o)) {
                        backing.remove(offset);
                        this.count--;
                        changed = true;
                        break;
                    }
                }
                return changed;
            }
        }
    }

    /**
     * Reports a change by comparing count before and after the removals, rather than tracking each
     * one.
     */
    @Override
    public final boolean removeAll(Collection collection) {
        int kind = this.kind;
        boolean changed = false;
        switch (kind) {
            case 0: {
                int previous = this.count;
                // Calls remove for each collection item until no occurrence of it remains in
                // the window.
                for (Object item : collection) {
                    while (remove(item)) {
                    }
                }
                return previous != this.count ? true : changed;
            }
            default: {
                int previous = this.count;
                for (Object item : collection) {
                    while (remove(item)) {
                    }
                }
                return previous != this.count ? true : changed;
            }
        }
    }

    /**
     * index is checked against the view's size and then shifted by offset. The item removed from
     * backing is returned.
     */
    @Override
    public final Object remove(int index) {
        int kind = this.kind;
        int offset = this.offset;
        List backing = this.backing;
        switch (kind) {
            case 0: {
                ListBoundsChecks.checkElementIndex(index, this);
                Object removed = backing.remove(index + offset);
                this.count--;
                return removed;
            }
            default: {
                ListBoundsChecks.checkElementIndex(index, this);
                Object removed = backing.remove(index + offset);
                this.count--;
                return removed;
            }
        }
    }

    /**
     * Walks backward from the window's last item, so removals never shift positions still to be
     * checked. With window [a, b, c] and collection {b}, c and then a are removed and count drops
     * by two. Returns true when count changed.
     */
    @Override
    public final boolean retainAll(Collection collection) {
        int kind = this.kind;
        boolean changed = false;
        int offset = this.offset;
        List backing = this.backing;
        switch (kind) {
            case 0: {
                int end = this.count;
                int index = end - 1;
                if (offset <= index) {
                    while (true) {
                        if (!collection.contains(backing.get(index))) {
                            backing.remove(index);
                            this.count--;
                        }
                        if (index == offset) {
                            break;
                        }
                        index--;
                    }
                }
                return end != this.count ? true : changed;
            }
            default: {
                int end = this.count;
                int index = end - 1;
                if (offset <= index) {
                    while (true) {
                        if (!collection.contains(backing.get(index))) {
                            backing.remove(index);
                            this.count--;
                        }
                        if (index == offset) {
                            break;
                        }
                        index--;
                    }
                }
                return end != this.count ? true : changed;
            }
        }
    }

    /**
     * Replaces the item in place, leaves count unchanged, and returns the previous backing value.
     */
    @Override
    public final Object set(int index, Object o) {
        int kind = this.kind;
        int offset = this.offset;
        List backing = this.backing;
        switch (kind) {
            case 0:
                ListBoundsChecks.checkElementIndex(index, this);
                return backing.set(index + offset, o);
            default:
                ListBoundsChecks.checkElementIndex(index, this);
                return backing.set(index + offset, o);
        }
    }

    /**
     * For example, offset 2 and count 5 give a size of 3.
     */
    @Override
    public final int size() {
        int end;
        int offset;
        switch (kind) {
            case 0:
                end = this.count;
                offset = this.offset;
                break;
            default:
                end = this.count;
                offset = this.offset;
                break;
        }
        return end - offset;
    }

    /**
     * The child's backing is this view, so its offset and count index into this view. Its inserts
     * and removals go through this view's methods and update this count as well. If this view's
     * offset is 2, subList(1, 3) covers backing positions 3 and 4.
     */
    @Override
    public final List subList(int fromIndex, int toIndex) {
        switch (kind) {
            case 0:
                ListBoundsChecks.checkRangeIndexes(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, 0);
            default:
                ListBoundsChecks.checkRangeIndexes(this, fromIndex, toIndex);
                return new SubListView(this, fromIndex, toIndex, 1);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (kind) {
            case 0:
                return ListUtils.toArray(this);
            default:
                return ListUtils.toArray(this);
        }
    }

    @Override
    public final Object[] toArray(Object[] array) {
        switch (kind) {
            case 0: {
                return ListUtils.toArray(this, array);
            }
            default:
                return ListUtils.toArray(this, array);
        }
    }
}
