package unnamed;

import kotlin.jvm.internal.markers.KMutableList;
import java.util.AbstractList;
import java.util.List;

/**
 * List whose subclass gives getSize and removeAt: size() always reports getSize(), and remove(int) removes through removeAt.
 */
public abstract class ArrayBackedList extends AbstractList implements List, KMutableList {

    public ArrayBackedList() {}

    public abstract Object removeAt(int index);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    public ArrayBackedList(int i) {}
}
