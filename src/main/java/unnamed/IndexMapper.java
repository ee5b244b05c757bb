package unnamed;

import java.net.Socket;

/**
 * One-argument functions picked by kind. 3: a language chip's label, the code's text in the
 * glasses settings' label map. 11: a pinnable item's disposable effect, whose dispose
 * releases the pins the item still holds when it leaves the composition. 15: a lens bridge
 * connection ran out of time, so its socket is closed.
 */
public final class IndexMapper implements vs0 {
    public final int kind;
    public final Object target;

    public IndexMapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** map under vs0's name, for the callers that cast it to one. */
    @Override
    public final Object j(Object value) {
        return map(value);
    }

    @Override
    public Object map(Object value) {
        if (kind == 3) {
            return ((java.util.Map) target).get(value);
        }
        if (kind == 14) {
            // A value can be saved when the parent registry can hold it, or when there is none.
            ComponentRegistry parent = (ComponentRegistry) target;
            return parent == null || parent.contains(value);
        }
        if (kind == 11) {
            PinnableItem item = (PinnableItem) target;
            return (DisposeAction) item::onDisposed;
        }
        try {
            ((Socket) target).close();
        } catch (Throwable ignored) {
        }
        return UnitSingleton.INSTANCE;
    }
}
