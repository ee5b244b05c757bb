/*
 * Walks a List by position: index is the gap between elements, and last is the position of the
 * element most recently returned. remove and set act on that element, add inserts at the gap, and
 * every change goes straight to the list.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * A ListIterator over a list view by index, starting before index; changes go through the list.
 * Both kinds of view (kind 0 and 1) walk their list the same way.
 */
public class ListCursor implements ListIterator {
    private final List list;
    private int index;
    /**
     * -1 means there is no element to remove or set: before any next or previous call, and again
     * after remove or add.
     */
    private int last = -1;

    public ListCursor(List list, int index, int kind) {
        this.list = list;
        this.index = index;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index++;
        return list.get(last);
    }

    @Override
    public boolean hasPrevious() {
        return index > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // Stepping back before reading means a previous call right after next returns the same
        // element.
        last = --index;
        return list.get(last);
    }

    @Override
    public int nextIndex() {
        return index;
    }

    @Override
    public int previousIndex() {
        return index - 1;
    }

    @Override
    public void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.remove(last);
        // After remove, the gap sits at the removed position. Example: after next returned 2,
        // index is 3; remove(2) shifts the later elements down, so index becomes 2.
        index = last;
        last = -1;
    }

    @Override
    public void set(Object element) {
        if (last < 0) {
            throw new IllegalStateException();
        }
        list.set(last, element);
    }

    @Override
    public void add(Object element) {
        // Stepping past the inserted element means a following next returns the element that came
        // after the gap.
        list.add(index++, element);
        last = -1;
    }
}
