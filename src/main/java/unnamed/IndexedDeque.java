package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;

/** Timestamps in the order they were added, oldest first; size is kept as a field. */
public final class IndexedDeque extends AbstractList<Object> {
    public int size;
    private final ArrayList<Object> items = new ArrayList<>();

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return size;
    }

    public Object first() {
        return items.get(0);
    }

    public Object removeFirst() {
        size--;
        return items.remove(0);
    }

    public void addLast(Object item) {
        items.add(item);
        size++;
    }
}
