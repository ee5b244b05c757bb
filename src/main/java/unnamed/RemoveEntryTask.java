/*
 * A named task that resets one entry of a store cache and removes its index from the cache's
 * pending ids. Both constructors record the cache and index and pass true to NamedTask. They
 * differ only in the kind they set, and both kinds run the same steps. execute returns -1 after
 * the work.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class RemoveEntryTask extends NamedTask {
    public final int index;
    public final int kind;

    public final StoreCache cache;

    public RemoveEntryTask(
        String str,
        StoreCache storeCache,
        int storeIndex,
        List list
    ) {
        super(str, true);
        this.kind = 1;
        this.cache = storeCache;
        this.index = storeIndex;
    }

    public RemoveEntryTask(
        String str,
        StoreCache storeCache,
        int storeIndex,
        List list,
        boolean z
    ) {
        super(str, true);
        this.kind = 0;
        this.cache = storeCache;
        this.index = storeIndex;
    }

    @Override
    public final long execute() {
        switch (this.kind) {
            case 0:
                // getClass on the observer acts as a null check before any work.
                this.cache.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The entry is reset before its pending id is removed. The removal runs under
                    // the cache's monitor, so it is serialised with other code that locks the
                    // cache.
                    this.cache.writer.resetEntry(this.index, 9);
                    synchronized (this.cache) {
                        this.cache.pendingIds.remove(this.index);
                    }
                } catch (IOException ignored) {
                }
                // If the reset throws IOException, the exception is swallowed, the pending id
                // stays, and -1 is still returned.
                return -1L;
            default:
                this.cache.observer.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    this.cache.writer.resetEntry(this.index, 9);
                    synchronized (this.cache) {
                        this.cache.pendingIds.remove(this.index);
                    }
                } catch (IOException ignored) {
                }
                return -1L;
        }
    }
}
