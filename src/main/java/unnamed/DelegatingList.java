/*
 * Presents one of two backing list types through java.util.List. When $collectionType is 0, every
 * call treats target as an ObserverList; for any other value it treats target as a RequestList.
 * Each method reads the tag and target, then either forwards to the backing list's own method or
 * works directly on its elements array and size field. Iterators and sub-lists are ListCursor and
 * SubListView objects built over this wrapper with a matching 0 or 1 tag, so their calls route
 * back through these same methods.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class DelegatingList implements List, KMutableList
{
    /**
     * Selects the backing type: 0 means ObserverList and every other value means RequestList. It
     * is fixed at construction, so target's runtime type must match it or the casts in every
     * method throw ClassCastException.
     */
    public final int $collectionType;
    public final Object target;

    public DelegatingList(final int $collectionType, final Object target) {
        this.$collectionType = $collectionType;
        this.target = target;
    }

    @Override
    public final void add(final int index, final Object element) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                ((RequestList)target).insert(index, element);
                break;
            }
            case 0: {
                final ObserverList observerList = (ObserverList)target;
                // Insertion accepts an index equal to size, which appends, but nothing beyond it.
                // If throwOutOfBounds returns, the throw null raises a NullPointerException, so
                // control never passes this check.
                if (index < 0 || index > observerList.size) {
                    observerList.throwOutOfBounds(index);
                    throw null;
                }
                final int n = observerList.size + 1;
                final Object[] responseHeaders = observerList.elements;
                // The backing array grows only when it cannot hold one more element. elements is
                // read again afterwards so that the write goes to whatever array ensureCapacity
                // left in place.
                if (responseHeaders.length < n) {
                    observerList.ensureCapacity(n, responseHeaders);
                }
                final Object[] elements = observerList.elements;
                final int size = observerList.size;
                if (index != size) {
                    // Moves the tail from index up by one slot to open a gap. For size 3 and index
                    // 1, slots 1..2 move to 2..3. Appending at the end needs no move.
                    ListFactory.copyRange(elements, elements, index + 1, index, size);
                }
                elements[index] = element;
                ++observerList.size;
                break;
            }
        }
    }

    @Override
    public final boolean add(final Object o) {
        // Both backings report true unconditionally, so the result never signals a rejected
        // element.
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                ((RequestList)target).add(o);
                return true;
            }
            case 0: {
                ((ObserverList)target).add(o);
                return true;
            }
        }
    }

    @Override
    public final boolean addAll(final Collection collection) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                final RequestList list = (RequestList)target;
                return list.insertCollection(list.size, collection);
            }
            case 0: {
                // getClass forces a NullPointerException on a null collection before anything is
                // added.
                collection.getClass();
                final ObserverList observerList = (ObserverList)target;
                final int size = observerList.size;
                for (final Object element : collection) {
                    observerList.add(element);
                }
                // Reports true only if at least one element was appended, judged by comparing the
                // size before and after.
                return size != observerList.size;
            }
        }
    }

    @Override
    public final boolean addAll(final int n, final Collection collection) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                return ((RequestList)target).insertCollection(n, collection);
            }
            case 0: {
                boolean b = true;
                collection.getClass();
                final ObserverList observerList = (ObserverList)target;
                if (n < 0 || n > observerList.size) {
                    observerList.throwOutOfBounds(n);
                    throw null;
                }
                // An empty collection returns false without touching the array or size.
                if (collection.isEmpty()) {
                    b = false;
                }
                else {
                    int n2 = 0;
                    final int n3 = observerList.size + collection.size();
                    final Object[] responseHeaders = observerList.elements;
                    if (responseHeaders.length < n3) {
                        observerList.ensureCapacity(n3, responseHeaders);
                    }
                    final Object[] elements = observerList.elements;
                    if (n != observerList.size) {
                        // Opens a gap of collection.size() slots at n by moving the tail up. For
                        // size 4, n 1 and two new items, slots 1..3 move to 3..5.
                        ListFactory.copyRange(elements, elements, collection.size() + n, n, observerList.size);
                    }
                    final Iterator<Object> iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final int n4 = n2 + 1;
                        // n2 goes negative only if the running count overflowed int, and
                        // throwCountOverflow then stops the loop.
                        if (n2 < 0) {
                            ListUtils.throwCountOverflow();
                            throw null;
                        }
                        elements[n2 + n] = next;
                        n2 = n4;
                    }
                    // Size is raised by collection.size() after the copy. The collection's
                    // reported size must therefore equal the number of elements its iterator
                    // yields, or the live range and the written slots disagree.
                    observerList.size += collection.size();
                }
                return b;
            }
        }
    }

    @Override
    public final void clear() {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                ((RequestList)target).clear();
                break;
            }
            case 0: {
                ((ObserverList)target).clear();
                break;
            }
        }
    }

    @Override
    public final boolean contains(final Object o) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                return ((RequestList)target).contains(o);
            }
            case 0: {
                return ((ObserverList)target).contains(o);
            }
        }
    }

    @Override
    public final boolean containsAll(final Collection collection) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                final RequestList list = (RequestList)target;
                // Stops at the first element missing from the backing list; an empty collection
                // yields true.
                final Iterator<Object> iterator = collection.iterator();
                while (iterator.hasNext()) {
                    if (!list.contains(iterator.next())) {
                        return false;
                    }
                }
                return true;
            }
            case 0: {
                collection.getClass();
                final ObserverList list2 = (ObserverList)target;
                final Iterator<Object> iterator2 = collection.iterator();
                while (iterator2.hasNext()) {
                    if (!list2.contains(iterator2.next())) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    @Override
    public final Object get(final int index) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                // The index is checked against this wrapper before the raw array is read. The
                // array can be longer than the live size, as the capacity checks in add show.
                ListBoundsChecks.checkElementIndex(index, this);
                return ((RequestList)target).elements[index];
            }
            case 0: {
                ListBoundsChecks.checkElementIndex(index, this);
                return ((ObserverList)target).get(index);
            }
        }
    }

    @Override
    public final int indexOf(final Object o) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                return ((RequestList)target).indexOf(o);
            }
            case 0: {
                return ((ObserverList)target).indexOf(o);
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                return ((RequestList)target).size == 0;
            }
            case 0: {
                return ((ObserverList)target).isEmpty();
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.$collectionType) {
            default: {
                // The third ListCursor argument mirrors the type tag, 1 for RequestList and 0 for
                // ObserverList, and the cursor starts at position 0.
                return new ListCursor(this, 0, 1);
            }
            case 0: {
                return new ListCursor(this, 0, 0);
            }
        }
    }

    @Override
    public final int lastIndexOf(final Object o) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                final RequestList list = (RequestList)target;
                // Scans backwards with Equality.equal, so a null o matches null slots.
                int i = list.size - 1;
                final Object[] elements = list.elements;
                while (i >= 0) {
                    if (Equality.equal(o, elements[i])) {
                        return i;
                    }
                    --i;
                }
                return -1;
            }
            case 0: {
                final ObserverList observerList = (ObserverList)target;
                final Object[] elements2 = observerList.elements;
                final int size = observerList.size;
                // Null is matched by identity and a non-null o by o.equals. The scan runs from the
                // last live slot downwards, so the highest matching index wins, and -1 means none
                // matched.
                if (o == null) {
                    for (int j = size - 1; j > -1; --j) {
                        if (elements2[j] == null) {
                            return j;
                        }
                    }
                }
                else {
                    for (int k = size - 1; k > -1; --k) {
                        if (o.equals(elements2[k])) {
                            return k;
                        }
                    }
                }
                return -1;
            }
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.$collectionType) {
            default: {
                return new ListCursor(this, 0, 1);
            }
            case 0: {
                return new ListCursor(this, 0, 0);
            }
        }
    }

    @Override
    public final ListIterator listIterator(final int n) {
        switch (this.$collectionType) {
            default: {
                // The starting position n is passed to ListCursor without a check here.
                return new ListCursor(this, n, 1);
            }
            case 0: {
                return new ListCursor(this, n, 0);
            }
        }
    }

    @Override
    public final Object remove(final int index) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                // Bounds are checked against this wrapper before removeAt runs, and its result is
                // returned as the removed element.
                ListBoundsChecks.checkElementIndex(index, this);
                return ((RequestList)target).removeAt(index);
            }
            case 0: {
                ListBoundsChecks.checkElementIndex(index, this);
                return ((ObserverList)target).removeAt(index);
            }
        }
    }

    @Override
    public final boolean remove(final Object o) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                return ((RequestList)target).remove(o);
            }
            case 0: {
                return ((ObserverList)target).remove(o);
            }
        }
    }

    @Override
    public final boolean removeAll(final Collection collection) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                final RequestList list = (RequestList)target;
                // An empty collection returns false at once. Otherwise each element gets one
                // remove call per occurrence, and the result reports whether the size changed.
                if (!collection.isEmpty()) {
                    final int size = list.size;
                    final Iterator<Object> iterator = collection.iterator();
                    while (iterator.hasNext()) {
                        for (final Object element = iterator.next(); list.remove(element); ) {
                        }
                    }
                    return size != list.size;
                }
                return false;
            }
            case 0: {
                boolean b = true;
                // getClass makes a null collection fail before any removal.
                collection.getClass();
                final ObserverList list2 = (ObserverList)target;
                final int size2 = list2.size;
                final Iterator<Object> iterator2 = collection.iterator();
                while (iterator2.hasNext()) {
                    // Each element is removed repeatedly until remove reports false, so every
                    // occurrence goes, not just the first. Unlike the other branch, an empty
                    // collection still passes through, and it yields false because the size is
                    // unchanged.
                    for (final Object element = iterator2.next(); list2.remove(element); ) {
                    }
                }
                if (size2 == list2.size) {
                    b = false;
                }
                return b;
            }
        }
    }

    @Override
    public final boolean retainAll(final Collection collection) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                final RequestList list = (RequestList)target;
                final int size = list.size;
                // Walks from the end downwards so that a removeAt shifting later elements never
                // skips an unvisited one. Removing index 2 of 4 moves only index 3, which was
                // already checked.
                int i = size - 1;
                while (i > -1) {
                    if (!collection.contains(list.elements[i])) {
                        list.removeAt(i);
                    }
                    --i;
                }
                // True when at least one element was dropped.
                return size != list.size;
            }
            case 0: {
                collection.getClass();
                final ObserverList list2 = (ObserverList)target;
                final int size2 = list2.size;
                final Object[] elements2 = list2.elements;
                for (int j = size2 - 1; j > -1; --j) {
                    if (!collection.contains(elements2[j])) {
                        list2.removeAt(j);
                    }
                }
                return size2 != list2.size;
            }
        }
    }

    @Override
    public final Object set(final int index, final Object newValue) {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                // After the bounds check the new value is written straight into the array, and the
                // previous occupant is returned.
                ListBoundsChecks.checkElementIndex(index, this);
                final RequestList list = (RequestList)target;
                final Object[] elements = list.elements;
                final Object oldValue = elements[index];
                elements[index] = newValue;
                return oldValue;
            }
            case 0: {
                ListBoundsChecks.checkElementIndex(index, this);
                final ObserverList observerList = (ObserverList)target;
                // A second bounds check against observerList.size follows checkElementIndex.
                // throwOutOfRange and throw null end control flow in the same way as in add.
                if (index < 0 || index >= observerList.size) {
                    observerList.throwOutOfRange(index);
                    throw null;
                }
                final Object[] elements2 = observerList.elements;
                final Object oldValue2 = elements2[index];
                elements2[index] = newValue;
                return oldValue2;
            }
        }
    }

    @Override
    public final int size() {
        final int $collectionType = this.$collectionType;
        final Object target = this.target;
        switch ($collectionType) {
            default: {
                return ((RequestList)target).size;
            }
            case 0: {
                return ((ObserverList)target).size;
            }
        }
    }

    @Override
    public final List subList(final int n, final int n2) {
        switch (this.$collectionType) {
            default: {
                // checkRangeIndexes validates n..n2 against this wrapper, and SubListView gets the
                // matching 0 or 1 tag.
                ListBoundsChecks.checkRangeIndexes(this, n, n2);
                return new SubListView(this, n, n2, 1);
            }
            case 0: {
                ListBoundsChecks.checkRangeIndexes(this, n, n2);
                return new SubListView(this, n, n2, 0);
            }
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.$collectionType) {
            default: {
                // Both branches build the array the same way, through ListUtils.toObjectArray over
                // this wrapper.
                return ListUtils.toObjectArray(this);
            }
            case 0: {
                return ListUtils.toObjectArray(this);
            }
        }
    }

    @Override
    public final Object[] toArray(Object[] copy) {
        switch (this.$collectionType) {
            default: {
                copy = ListUtils.toArray(this, copy);
                break;
            }
            case 0: {
                // Only this branch checks copy for null before delegating.
                copy.getClass();
                copy = ListUtils.toArray(this, copy);
                break;
            }
        }
        return copy;
    }
}
