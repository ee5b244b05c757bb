package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The scroll-capture walk's stack of semantics nodes (TailscaleHelpers.collectScrollCandidates; Compose's MutableVector
 * under its short name): h its size, d inserts a list at an index, k removes the element at an index.
 */
public final class uu1 {
    private final ArrayList<Object> elements;
    public int h;

    /** initial gives only the first capacity (the vector starts empty). */
    public uu1(Object[] initial) {
        this.elements = new ArrayList<>(initial.length);
    }

    public void d(int index, List list) {
        elements.addAll(index, list);
        h = elements.size();
    }

    public Object k(int index) {
        Object removed = elements.remove(index);
        h = elements.size();
        return removed;
    }
}
