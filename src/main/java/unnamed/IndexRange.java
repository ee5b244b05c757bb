package unnamed;

import java.util.Iterator;

/** The ints from first to last by step (an IntProgression2 one can walk; step 1 is an IntRange). */
public class IndexRange extends IntProgression2 implements Iterable<Integer> {
    public IndexRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last, step);
    }
}
