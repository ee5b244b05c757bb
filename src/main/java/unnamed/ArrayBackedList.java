package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import java.util.AbstractList;
import java.util.List;

/**
 * List view backed by getItem and getSize. size() always reports getSize().
 */
public abstract class ArrayBackedList extends AbstractList implements List, KMutableList {

    public ArrayBackedList() {}

    public abstract Object getItem(int index);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Object remove(int index) {
        return getItem(index);
    }

    public ArrayBackedList(int i) {}
}
