package unnamed;

import java.util.Arrays;

/**
 * A growable list of objects over an array that callers may read directly: elements holds the
 * items in its first size slots, the rest stay null.
 */
public final class ObserverList {
    public Object[] elements;
    /** elements under the name the modifier-local flush reads (ActionDispatcher3); the two are set together. */
    public Object[] items;
    public int size;

    public ObserverList() {
        this(16);
    }

    public ObserverList(int initialCapacity) {
        this.items = this.elements = initialCapacity == 0 ? new Object[0] : new Object[initialCapacity];
    }

    /** Grows elements (the current array, passed in) to hold at least capacity items. */
    public final void ensureCapacity(int capacity, Object[] current) {
        int newSize = Math.max(capacity, current.length * 3 / 2);
        this.items = this.elements = Arrays.copyOf(current, newSize);
    }

    public final boolean add(Object element) {
        int n = this.size + 1;
        if (this.elements.length < n) {
            ensureCapacity(n, this.elements);
        }
        this.elements[this.size] = element;
        this.size = n;
        return true;
    }

    public final Object get(int index) {
        if (index < 0 || index >= this.size) {
            throwOutOfRange(index);
        }
        return this.elements[index];
    }

    public final int indexOf(Object element) {
        Object[] elements = this.elements;
        for (int i = 0; i < this.size; i++) {
            if (Equality.equal(element, elements[i])) {
                return i;
            }
        }
        return -1;
    }

    public final boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    public final Object removeAt(int index) {
        if (index < 0 || index >= this.size) {
            throwOutOfRange(index);
        }
        Object[] elements = this.elements;
        Object old = elements[index];
        if (index != this.size - 1) {
            System.arraycopy(elements, index + 1, elements, index, this.size - index - 1);
        }
        this.size--;
        elements[this.size] = null;
        return old;
    }

    public final boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        removeAt(index);
        return true;
    }

    public final void clear() {
        Arrays.fill(this.elements, 0, this.size, null);
        this.size = 0;
    }

    /** Refuses an index outside 0..size, where an insert may go. */
    public final void throwOutOfBounds(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + this.size);
    }

    /** Refuses an index outside 0..size-1, where an element is read or replaced. */
    public final void throwOutOfRange(int index) {
        throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
    }
}
