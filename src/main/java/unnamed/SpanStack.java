package unnamed;

import java.util.ArrayList;

/** A stack of ranges open at a point of the text, the innermost last (OfflineQueue's paragraph split). */
public final class SpanStack extends ArrayList {
    public Object last() {
        return get(size() - 1);
    }

    /** The innermost range, or null when none is open. */
    public Object peek() {
        return isEmpty() ? null : last();
    }

    public Object removeLast() {
        return remove(size() - 1);
    }

    public void addLast(Object range) {
        add(range);
    }
}
