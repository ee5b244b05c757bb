/*
 * Filters the source lazily. hasNext pulls items until one's predicate answer equals sendWhen and
 * caches it. next hands out the cached item and clears it.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a FilteredSequence, one item ahead: only the items whose predicate answer is its sendWhen. */
public final class FilteredIterator implements Iterator {
    public final FilteredSequence sequence;
    public final Iterator source;
    private boolean ready;
    private Object nextItem;

    public FilteredIterator(FilteredSequence sequence) {
        this.sequence = sequence;
        this.source = sequence.source.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            // The predicate must return a non-null Boolean, because the cast unboxes it.
            if ((Boolean) sequence.predicate.invoke(item) == sequence.sendWhen) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        // hasNext fetches a match only when none is cached.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object item = nextItem;
        // Cleared so the iterator no longer holds the returned item.
        nextItem = null;
        return item;
    }
}
