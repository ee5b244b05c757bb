/*
 * Iterates a long progression from a start toward a final element by a fixed step, in either
 * direction, and boxes each value for the plain Iterator interface.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class LongProgression implements Iterator, KMappedMarker {

    public final long step;
    public final long finalElement;
    public boolean hasNextValue;
    public long nextValue;

    public LongProgression(long j, long j2, long j3) {
        this.step = j3;
        this.finalElement = j2;
        boolean z = false;
        // The iterator is non-empty only when the start lies on the step's side of the end. With
        // step 2, start 1 and end 5 it is non-empty; with step -1, start 1 and end 5 it is empty.
        if (j3 > 0 ? j <= j2 : j >= j2) {
            z = true;
        }
        this.hasNextValue = z;
        this.nextValue = z ? j : j2;
    }

    public final boolean hasNext() {
        return this.hasNextValue;
    }

    public final Object next() {
        return Long.valueOf(nextLong());
    }

    public final long nextLong() {
        long j = this.nextValue;
        // Reaching the final element clears hasNextValue, so the next call reports no element. For
        // example, 1, 3, 5 with end 5 returns 5 and then stops.
        if (j == this.finalElement) {
            if (!this.hasNextValue) {
                Logger2.noSuchElement();
                return 0L;
            }
            this.hasNextValue = false;
            return j;
        }
        this.nextValue = this.step + j;
        return j;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
