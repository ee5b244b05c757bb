/*
 * Iterates a ProjectCache's entries one step ahead, yielding entries, keys or values depending on
 * mode (0, 1, anything else). nextEntry holds the lookahead that hasNext tests, and previousEntry
 * holds the entry last passed, which remove deletes through the cache. The cache's snapshot
 * modification count is captured at construction and after each of its own removals, so remove
 * notices changes made elsewhere.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.Map;

public final class LinkedMapIterator implements Iterator, KMappedMarker {
    public int expectedModCount;
    public final Iterator entries;
    public final int mode;
    public final ProjectCache map;
    public Map.Entry nextEntry;
    /**
     * Set to null after remove, so a second remove without a next call in between throws.
     */
    public Map.Entry previousEntry;

    public LinkedMapIterator(ProjectCache projectCache, Iterator it, int i) {
        this.mode = i;
        this.map = projectCache;
        this.entries = it;
        this.expectedModCount = projectCache.snapshotRecord().modification;
        // Primes the lookahead; without this call hasNext would report false even for a non-empty
        // map.
        advance();
    }

    public final void advance() {
        this.previousEntry = this.nextEntry;
        this.nextEntry = this.entries.hasNext() ? (Map.Entry) this.entries.next() : null;
    }

    @Override
    public final boolean hasNext() {
        return this.nextEntry != null;
    }

    @Override
    public final Object next() {
        Object key;
        switch (this.mode) {
            case 0:
                advance();
                // After advance, previousEntry is the entry just passed; it is null only when next
                // was called with no lookahead left.
                if (this.previousEntry == null) {
                    throw new IllegalStateException();
                }
                return new LinkedEntry(this);
            case 1:
                Map.Entry entry = this.nextEntry;
                if (entry == null) {
                    throw new IllegalStateException();
                }
                advance();
                key = entry.getKey();
                return key;
            default:
                Map.Entry entry2 = this.nextEntry;
                if (entry2 == null) {
                    throw new IllegalStateException();
                }
                advance();
                key = entry2.getValue();
                return key;
        }
    }

    @Override
    public final void remove() {
        ProjectCache projectCache = this.map;
        if (!(projectCache.snapshotRecord().modification == this.expectedModCount)) {
            Logger2.concurrentModification();
            return;
        }
        Map.Entry entry = this.previousEntry;
        if (entry == null) {
            throw new IllegalStateException();
        }
        projectCache.remove(entry.getKey());
        this.previousEntry = null;
        this.expectedModCount = projectCache.snapshotRecord().modification;
    }
}
