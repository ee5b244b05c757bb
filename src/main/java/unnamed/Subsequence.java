/*
 * A window over source from startIndex to endIndex, whose length is endIndex - startIndex. take
 * and drop return narrower windows over the same source instead of copying elements.
 */
package unnamed;

import java.util.Iterator;

public final class Subsequence implements Traversable, SliceableSequence {
    public final Traversable source;
    public final int startIndex;
    public final int endIndex;

    /**
     * Negative indices, or an endIndex below startIndex, are reported through Logger2.fail before
     * the object can be used.
     */
    public Subsequence(Traversable traversable, int startIndex, int endIndex) {
        this.source = traversable;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            Logger2.fail(Helpers.concatIntPrefix(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            Logger2.fail(Helpers.concatIntPrefix(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < startIndex) {
            Logger2.fail(ComposeUtils.concatIntPair(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < "));
            throw null;
        }
    }

    @Override
    public final Traversable take(int n) {
        int end = this.endIndex;
        int start = this.startIndex;
        // For example, with start 2 and end 7, take(3) gives (2, 5), and take(5) or more returns
        // this.
        if (n >= end - start) {
            return this;
        }
        return new Subsequence(this.source, start, n + start);
    }

    @Override
    public final Traversable drop(int n) {
        int end = this.endIndex;
        int start = this.startIndex;
        // On the same span, drop(3) gives (5, 7), and drop(5) or more gives the empty sequence.
        if (n >= end - start) {
            return EmptySequence.INSTANCE;
        }
        return new Subsequence(this.source, start + n, end);
    }

    @Override
    public final Iterator iterator() {
        return new SubsequenceIterator(this);
    }
}
