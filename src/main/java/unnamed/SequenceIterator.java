/*
 * Lazy read-only iterator with three modes, fixed by which constructor built it. Kind 0 keeps the
 * source elements whose predicate result equals keepEmpty. Kind 1 maps each element of a kind-0
 * filtered sequence to an inner iterator and yields their items in turn. Kind 2 yields elements
 * until the first one that fails its predicate. hasNext computes and caches the next value in
 * nextValue, tracked by state, and next consumes it. So calling hasNext repeatedly never skips
 * elements.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;

public final class SequenceIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Traversable source;
    public final Iterator iterator;
    /**
     * Kinds 0 and 2 use -1 for not yet computed, 1 for a value ready and 0 for exhausted. Kind 1
     * uses 0 for unchecked, 1 for ready and 2 for done.
     */
    public int state;
    public Object nextValue;

    public SequenceIterator(TransformingIterable source) {
        this.kind = 0;
        this.source = source;
        this.iterator = source.source.iterator();
        this.state = -1;
    }

    public SequenceIterator(ZipSequence source) {
        this.kind = 1;
        this.source = source;
        TransformingIterable iterable = (TransformingIterable) source.source;
        // Wraps a kind-0 iterator, so outer elements are filtered before mapping; state keeps its
        // default 0, meaning unchecked in kind 1.
        this.iterator = new SequenceIterator(iterable);
    }

    public SequenceIterator(ZipSequence source, byte unused) {
        this.kind = 2;
        this.source = source;
        this.iterator = ((Traversable) source.source).iterator();
        this.state = -1;
    }

    public void advanceFilter() {
        TransformingIterable seq = (TransformingIterable) source;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Boolean res = (Boolean) seq.transform.map(next);
            // With keepEmpty true, matching elements are kept; with false, non-matching ones are
            // kept. For example, an is-even test over 1, 2, 3 with false yields 1 and 3.
            if (res.booleanValue() == seq.keepEmpty) {
                nextValue = next;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    public void advanceMapFilter() {
        // Only one element is tested, and a failure sets 0, which hasNext never leaves; for
        // example, a test of x < 3 over 1, 2, 5, 1 yields 1 and 2 only.
        if (iterator.hasNext()) {
            Object next = iterator.next();
            ZipSequence seq = (ZipSequence) source;
            if (((Boolean) ((Mapper2) seq.transformer).map(next)).booleanValue()) {
                state = 1;
                nextValue = next;
                return;
            }
        }
        state = 0;
    }

    public boolean advanceFlatten() {
        ZipSequence seq = (ZipSequence) source;
        Iterator cur = (Iterator) nextValue;
        // The current inner iterator is reused while it still has items, so each outer element is
        // mapped only once.
        if (cur != null && cur.hasNext()) {
            state = 1;
            return true;
        }
        while (iterator.hasNext()) {
            Object next = iterator.next();
            Object mapped = ((Mapper2) seq.transformer).map(next);
            Iterator it = (Iterator) IteratorFactory.INSTANCE.map(mapped);
            // Inner iterators with no items are skipped, so an element that maps to nothing
            // contributes no output.
            if (it.hasNext()) {
                nextValue = it;
                state = 1;
                return true;
            }
        }
        // Once done, nextValue is cleared and both hasNext and next stop without touching the
        // source again.
        state = 2;
        nextValue = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                if (state == -1) advanceFilter();
                return state == 1;
            case 1:
                int s = state;
                if (s == 1) return true;
                if (s == 2) return false;
                return advanceFlatten();
            default:
                if (state == -1) advanceMapFilter();
                return state == 1;
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                if (state == -1) advanceFilter();
                if (state == 0) {
                    Logger2.throwNoSuchElement();
                    return null;
                }
                Object res = nextValue;
                nextValue = null;
                // Resetting to -1 makes the following hasNext or next fetch a fresh element.
                state = -1;
                return res;
            case 1:
                int s = state;
                if (s != 2) {
                    if (s == 0) {
                        if (!advanceFlatten()) {
                            Logger2.throwNoSuchElement();
                            return null;
                        }
                    }
                    // Set back to 0 after each item, so the next call first checks the same inner
                    // iterator for more.
                    state = 0;
                    Iterator resIt = (Iterator) nextValue;
                    return resIt.next();
                }
                Logger2.throwNoSuchElement();
                return null;
            default:
                if (state == -1) advanceMapFilter();
                if (state == 0) {
                    Logger2.throwNoSuchElement();
                    return null;
                }
                Object res2 = nextValue;
                nextValue = null;
                state = -1;
                return res2;
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            // Every kind rejects removal, because elements are read from the source and never
            // changed in it.
            case 0 -> throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1 -> throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default -> throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
