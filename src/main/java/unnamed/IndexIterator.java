package unnamed;

import kotlin.collections.IntIterator;

/**
 * The iterator of an IndexRange. Its callers read whether a value is left from a field, under
 * three names: hasNext, more and hasMore hold the same value.
 */
public class IndexIterator extends IntIterator {
    private final int step;
    private final int finalElement;
    private int next;
    public boolean hasNext;
    public boolean more;
    public boolean hasMore;

    public IndexIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        this.next = first;
        setHasNext(step > 0 ? first <= last : first >= last);
    }

    private void setHasNext(boolean value) {
        this.hasNext = value;
        this.more = value;
        this.hasMore = value;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public int nextInt() {
        int value = next;
        if (value == finalElement) {
            if (!hasNext) {
                throw new java.util.NoSuchElementException();
            }
            setHasNext(false);
        } else {
            next += step;
        }
        return value;
    }
}
