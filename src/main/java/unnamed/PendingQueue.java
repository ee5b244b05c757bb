package unnamed;

import java.util.LinkedHashSet;

/** The live lens feeds (kind 0) or WebSocket sessions (kind 1) of the bridge; items is also the lock. */
public final class PendingQueue {
    public final int kind;
    public final LinkedHashSet items = new LinkedHashSet();

    public PendingQueue(int kind) {
        this.kind = kind;
    }

    public void release(Object item) {
        synchronized (items) {
            items.remove(item);
        }
    }

    public void remove(Object item) {
        release(item);
    }
}
