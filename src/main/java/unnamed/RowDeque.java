/*
 * Keeps a lazy list's rows in one array from slot 0: head stays 0, so row i sits at elements[i],
 * and count marks where the rows end. Inserts shift later rows right; removals shift them left.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/** The rows a lazy list's measure keeps, in order (Kotlin's ArrayDeque): elements from head, count of them. */
public final class RowDeque extends AbstractList<Object> {
    public Object[] elements = new Object[8];
    public final int head = 0;
    public int count;

    /**
     * Bounds are checked against count, not the array length, so spare slots past count read as
     * out of range.
     */
    @Override
    public Object get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + count);
        }
        return elements[head + index];
    }

    @Override
    public int size() {
        return count;
    }

    public int length() {
        return count;
    }

    @Override
    public void add(int index, Object element) {
        // A full array doubles before the shift, for example from 8 to 16 slots.
        if (count == elements.length) {
            elements = Arrays.copyOf(elements, count * 2);
        }
        System.arraycopy(elements, index, elements, index + 1, count - index);
        elements[index] = element;
        count++;
    }

    public void addLast(Object element) {
        add(count, element);
    }

    public Object removeAt(int index) {
        Object removed = get(index);
        System.arraycopy(elements, index + 1, elements, index, count - index - 1);
        // Clearing the freed last slot drops the array's hold on that row.
        elements[--count] = null;
        return removed;
    }

    public Object first() {
        if (count == 0) {
            throw new java.util.NoSuchElementException("ArrayDeque is empty.");
        }
        return elements[head];
    }

    /**
     * Reading elements[count - 1] directly is right only because head is always 0.
     */
    public Object lastOrNull() {
        return count == 0 ? null : elements[count - 1];
    }
}
