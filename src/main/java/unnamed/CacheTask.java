/*
 * Runs one deferred cache operation chosen by kind when executed: kind 0 writes a frame through
 * the cache's writer, kind 1 removes an id from the cache's pending set under the cache's lock,
 * and any other kind writes a status. An IOException from a write goes to the cache's fail method
 * instead of being thrown.
 */
package unnamed;

import java.io.IOException;

public final class CacheTask extends NamedTask {
    public final StoreCache cache;
    public final int count;
    public final int from;
    public final int kind;

    public CacheTask(String name, StoreCache storeCache, int from, int count, int kind) {
        super(name, true);
        this.kind = kind;
        this.cache = storeCache;
        this.from = from;
        this.count = count;
    }

    @Override // unnamed.NamedTask
    public final long execute() {
        int kind = this.kind;
        int from = this.from;
        int count = this.count;
        StoreCache storeCache = this.cache;
        switch (kind) {
            case 0:
                try {
                    storeCache.writer.writeFrame(from, count, true);
                    break;
                } catch (IOException e) {
                    storeCache.fail(2, 2, e);
                    break;
                }
            case 1:
                // getClass on observer throws NullPointerException at this point if the cache has
                // no observer.
                storeCache.observer.getClass();
                boolean hasCount = count != 0;
                if (hasCount) {
                    // Locking the StoreCache itself serializes this removal with any other code
                    // that synchronizes on the same cache.
                    synchronized (storeCache) {
                        storeCache.pendingIds.remove(from);
                    }
                    break;
                } else {
                    throw null;
                }
            default:
                try {
                    if (count == 0) {
                        throw null;
                    }
                    storeCache.writer.writeStatus(from, count);
                    break;
                } catch (IOException e) {
                    storeCache.fail(2, 2, e);
                    break;
                }
        }
        // Every branch that completes returns -1L.
        return -1L;
    }
}
