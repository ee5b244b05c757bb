package unnamed;

import java.util.Arrays;

/** A growable array of objects whose backing array and size the callers read directly. */
public class ObjectVector {
    public Object[] elements;
    public int size;

    public ObjectVector(Object[] elements) {
        this.elements = elements;
    }

    public boolean add(Object element) {
        ensureCapacity(size + 1);
        elements[size++] = element;
        return true;
    }

    /** Inserts all of other's elements at index, in their order. */
    public boolean insertAll(int index, ObjectVector other) {
        if (other.size == 0) {
            return false;
        }
        ensureCapacity(size + other.size);
        System.arraycopy(elements, index, elements, index + other.size, size - index);
        System.arraycopy(other.elements, 0, elements, index, other.size);
        size += other.size;
        return true;
    }

    public boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (elements[i] == element) {
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                elements[--size] = null;
                return true;
            }
        }
        return false;
    }

    /** add under the short name a bring-into-view requester's callers give it (qu). */
    public void b(Object element) {
        add(element);
    }

    /** remove under the short name a bring-into-view requester's callers give it (qu). */
    public void j(Object element) {
        remove(element);
    }

    public void clear() {
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }

    private void ensureCapacity(int capacity) {
        if (capacity > elements.length) {
            elements = Arrays.copyOf(elements, Math.max(capacity, elements.length * 2));
        }
    }
}
