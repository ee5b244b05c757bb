/*
 * Read-only iterator over an int progression from start toward end by step, end included. next()
 * returns boxed values and nextInt() returns primitives.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class IntProgressionIterator implements Iterator, KMappedMarker {
    public final int end;
    public boolean more;
    public int next;
    public final int step;

    public IntProgressionIterator(int start, int end, int step) {
        this.step = step;
        this.end = end;
        // A positive step needs start <= end; zero or a negative step needs start >= end. For
        // example, (5, 1, 1) is empty.
        boolean hasItems = false;
        if (step > 0) {
            if (start <= end) {
                hasItems = true;
            }
        } else if (start >= end) {
            hasItems = true;
        }
        this.more = hasItems;
        if (!hasItems) {
            // An empty progression parks next at end, so nextInt meets its end check at once.
            start = end;
        }
        this.next = start;
    }

    @Override
    public final boolean hasNext() {
        return this.more;
    }

    @Override
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int value = this.next;
        // Values before end advance by step, and end itself is returned once by clearing more; (1,
        // 5, 2) yields 1, 3, 5.
        if (value != this.end) {
            this.next = this.step + value;
            return value;
        } else if (this.more) {
            this.more = false;
            return value;
        } else {
            // Past the end, noSuchElement is called; the 0 is returned only if that call returns.
            Logger2.noSuchElement();
            return 0;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
