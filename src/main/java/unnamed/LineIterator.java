/*
 * Iterates a reader's lines lazily, reading one line ahead in hasNext and handing it out in next.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.io.BufferedReader;
import java.io.IOException;
import java.util.Iterator;

public final class LineIterator implements Iterator, KMappedMarker {
    /**
     * The line read ahead but not yet returned; null when none is held.
     */
    public String pending;
    public boolean done;
    public final e10 reader;

    public LineIterator(e10 bufferedReader) {
        this.reader = bufferedReader;
    }

    @Override
    public final boolean hasNext() {
        try {
            // Reads only when no line is held, so repeated hasNext calls skip nothing; done stops
            // further readLine calls after the first null.
            if (this.pending == null && !this.done && (this.pending = ((BufferedReader) this.reader.b).readLine()) == null) {
                this.done = true;
            }
            return this.pending != null;
        } catch (IOException e) {
            // Rethrows the IOException unchecked, since Iterator.hasNext cannot declare it.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            String str = this.pending;
            // Clearing pending makes the next hasNext read a fresh line.
            this.pending = null;
            return str;
        }
        // Past the end, Logger2.report() throws NoSuchElementException.
        Logger2.report();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
