/*
 * Yields at most count elements of source, stopping early when source runs out; take and drop
 * build new views over the same source instead of iterating it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The first count elements of a sequence (kind 1: take). */
public final class LimitedStream implements Traversable, SliceableSequence {
    public final Traversable source;
    public final int count;

    public LimitedStream(Traversable source, int count, int kind) {
        this.source = source;
        this.count = count;
    }

    @Override
    public Traversable take(int n) {
        // Asking for count or more keeps this stream; with count 3, take(5) returns it unchanged.
        return n >= this.count ? this : new LimitedStream(this.source, n, 1);
    }

    @Override
    public Traversable drop(int n) {
        // Dropping count or more leaves nothing, so the shared empty sequence is returned.
        return n >= this.count ? EmptySequence.INSTANCE : new Subsequence(this.source, n, this.count);
    }

    @Override
    public Iterator iterator() {
        Iterator elements = this.source.iterator();
        return new Iterator() {
            // Each iterator counts down its own copy of count, so iterating again starts afresh.
            private int left = count;

            @Override
            public boolean hasNext() {
                return this.left > 0 && elements.hasNext();
            }

            @Override
            public Object next() {
                if (this.left == 0) {
                    throw new NoSuchElementException();
                }
                this.left--;
                return elements.next();
            }
        };
    }
}
