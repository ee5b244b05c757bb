/*
 * Growable array list with a size count. The slots from size to the end of the array are kept null
 * by clear, removeAt and removeRange. Every insert first grows the array through ensureCapacity
 * and then shifts the tail right. Removals shift it left. content always points at the same array
 * as elements. asList builds one view on first use and reuses it after that.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

public final class RequestList implements RandomAccess {
    public DelegatingList listView;
    /**
     * Backing array. Only indices 0 to size - 1 hold elements, and its length is the capacity.
     */
    public Object[] elements;
    public int size;
    /** elements under the name the focus search (AppUiHelpers.clearFocus) reads them by; set with it. */
    public Object[] content;

    /**
     * The array passed in becomes the initial capacity. Since size starts at 0, anything already
     * in it is treated as absent and gets overwritten.
     */
    public RequestList(Object[] elements) {
        this.elements = elements;
        this.content = elements;
        this.size = 0;
    }

    /**
     * i must be between 0 and size. For example, with size 3, insert(1, x) moves slots 1 and 2 to
     * 2 and 3 and then writes x at 1.
     */
    public final void insert(int i, Object element) {
        int i2 = this.size + 1;
        if (this.elements.length < i2) {
            ensureCapacity(i2);
        }
        Object[] array = this.elements;
        if (i != this.size) {
            System.arraycopy(array, i, array, i + 1, this.size - i);
        }
        array[i] = element;
        this.size++;
    }

    public final void add(Object element) {
        int i = this.size + 1;
        if (this.elements.length < i) {
            ensureCapacity(i);
        }
        Object[] array = this.elements;
        int i2 = this.size;
        array[i2] = element;
        this.size = i2 + 1;
    }

    /** add under the short name an infinite transition's animations are added by (ActionHandler4 kind 3). */
    public final void b(Object element) {
        add(element);
    }

    /**
     * Copies only the first size slots of the other list. An empty source returns before any
     * growth or shifting.
     */
    public final void insertAll(int i, RequestList requestList) {
        int i2 = requestList.size;
        if (i2 == 0) {
            return;
        }
        int i3 = this.size + i2;
        if (this.elements.length < i3) {
            ensureCapacity(i3);
        }
        Object[] array = this.elements;
        if (i != this.size) {
            System.arraycopy(array, i, array, i + i2, this.size - i);
        }
        System.arraycopy(requestList.elements, 0, array, i, i2);
        this.size += i2;
    }

    /**
     * The tail is shifted once by the whole list size, then the list is written element by element
     * in order.
     */
    public final void insertList(int i, List list) {
        if (list.isEmpty()) {
            return;
        }
        int size = list.size();
        int i2 = this.size + size;
        if (this.elements.length < i2) {
            ensureCapacity(i2);
        }
        Object[] array = this.elements;
        if (i != this.size) {
            System.arraycopy(array, i, array, i + size, this.size - i);
        }
        int size2 = list.size();
        for (int i3 = 0; i3 < size2; i3++) {
            array[i + i3] = list.get(i3);
        }
        this.size += size;
    }

    /**
     * Returns false and leaves the list unchanged for an empty collection. The gap is sized from
     * collection.size() before iterating, so the iterator must yield exactly that many elements.
     */
    public final boolean insertCollection(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        int size = collection.size();
        int i2 = this.size + size;
        if (this.elements.length < i2) {
            ensureCapacity(i2);
        }
        Object[] array = this.elements;
        if (i != this.size) {
            System.arraycopy(array, i, array, i + size, this.size - i);
        }
        Iterator it = collection.iterator();
        int i3 = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int i4 = i3 + 1;
            // Guards the running index against int overflow before it is used to write into the
            // array.
            if (i3 < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            array[i3 + i] = next;
            i3 = i4;
        }
        this.size += size;
        return true;
    }

    /**
     * DelegatingList is created with 1 and this list. The cached view is returned on every later
     * call.
     */
    public final List asList() {
        DelegatingList delegatingList = this.listView;
        if (delegatingList != null) {
            return delegatingList;
        }
        DelegatingList delegatingList2 = new DelegatingList(1, this);
        this.listView = delegatingList2;
        return delegatingList2;
    }

    /**
     * Nulls each used slot so no references are held. The array keeps its capacity.
     */
    public final void clear() {
        Object[] array = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            array[i2] = null;
        }
        this.size = 0;
    }

    /**
     * Scans from index 0 and returns false once the last used index has been checked without a
     * match. An empty list returns false at once.
     */
    public final boolean contains(Object element) {
        int i = this.size - 1;
        if (i >= 0) {
            for (int i2 = 0; !Equality.areEqual(this.elements[i2], element); i2++) {
                if (i2 == i) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final int indexOf(Object element) {
        Object[] array = this.elements;
        int i = this.size;
        for (int i2 = 0; i2 < i; i2++) {
            if (Equality.areEqual(element, array[i2])) {
                return i2;
            }
        }
        return -1;
    }

    /**
     * Removes only the first match found by indexOf.
     */
    public final boolean remove(Object element) {
        int indexOf = indexOf(element);
        if (indexOf >= 0) {
            removeAt(indexOf);
            return true;
        }
        return false;
    }

    /**
     * Only the backing array bounds the index. The tail is shifted left and the freed last slot is
     * nulled.
     */
    public final Object removeAt(int i) {
        Object[] array = this.elements;
        Object element = array[i];
        int i2 = this.size;
        if (i != i2 - 1) {
            System.arraycopy(array, i + 1, array, i, i2 - (i + 1));
        }
        int i3 = this.size - 1;
        this.size = i3;
        array[i3] = null;
        return element;
    }

    /**
     * Removes the half-open range i to i2 - 1. For example, with size 5, removeRange(1, 3) moves
     * slots 3 and 4 to 1 and 2, nulls slots 3 and 4, and sets size to 3.
     */
    public final void removeRange(int i, int i2) {
        if (i2 <= i) {
            return;
        }
        int size = this.size;
        if (i2 < size) {
            Object[] array = this.elements;
            System.arraycopy(array, i2, array, i, size - i2);
        }
        int i3 = this.size - (i2 - i);
        int i4 = this.size - 1;
        // clear the slots left behind at the end
        if (i3 <= i4) {
            int i5 = i3;
            while (true) {
                this.elements[i5] = null;
                if (i5 == i4) {
                    break;
                } else {
                    i5++;
                }
            }
        }
        this.size = i3;
    }

    // grows to the requested capacity or double the current one, whichever is larger
    public final void ensureCapacity(int i) {
        Object[] array = this.elements;
        int length = array.length;
        // For example, length 4 with a request for 5 grows to 8, and a request for 20 grows to 20.
        // With length 0, doubling gives 0, so the request wins.
        Object[] grown = new Object[Math.max(i, length * 2)];
        System.arraycopy(array, 0, grown, 0, length);
        this.elements = grown;
        // Keeps content on the same array as elements after growth.
        this.content = grown;
    }
}
