/*
 * Walks a Subsequence by wrapping its source's iterator: the constructor discards elements until
 * position reaches startIndex or the source runs dry, and each next then counts position up until
 * it meets endIndex.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of a Subsequence: its source's, from startIndex up to endIndex. */
public final class SubsequenceIterator implements Iterator {
    private final Iterator source;
    private final int endIndex;
    private int position;

    public SubsequenceIterator(Subsequence subsequence) {
        this.source = subsequence.source.iterator();
        this.endIndex = subsequence.endIndex;
        while (this.position < subsequence.startIndex && this.source.hasNext()) {
            this.source.next();
            this.position++;
        }
    }

    @Override
    public boolean hasNext() {
        // Both bounds are checked, so a source shorter than endIndex ends early; with startIndex 2
        // and endIndex 5, at most three elements come out.
        return this.position < this.endIndex && this.source.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.position++;
        return this.source.next();
    }
}
