package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Small objects that the code makes by kind, one class for all of them: kinds 13, 24 and 25 hold a
 * set of items (add, reset: ApiClient's dispatch sets of layout nodes, which
 * it reads as a NodeSet, a LinkedHashSet; MainViewModel's log; SessionManager's cache); kind 21 is a voice session's
 * socket handler and kind 0 wraps an accessibility node provider (session is what it was made for).
 */
public final class CanvasNative {
    public final int kind;
    public final Object session;
    @SuppressWarnings("rawtypes")
    public final Set items;

    public CanvasNative(int kind) {
        this(kind, null);
    }

    public CanvasNative(int kind, Object session) {
        this.kind = kind;
        this.session = session;
        this.items = new LinkedHashSet<>();
    }

    @SuppressWarnings("unchecked")
    public boolean add(Object item) {
        return this.items.add(item);
    }

    /** Empties the set. */
    public void reset() {
        this.items.clear();
    }
}
