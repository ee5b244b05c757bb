package unnamed;

import java.util.Iterator;

/**
 * The ints from first to last by step (Kotlin's IntProgression; step 1 is an IntRange): last is
 * the last value the steps reach, so new IndexRange(0, 9, 4) gives 0, 4, 8.
 */
public class IndexRange implements Iterable<Integer> {
    public final int first;
    public final int last;
    public final int step;

    public IndexRange(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.step = step;
        if (step > 0) {
            this.last = start >= endInclusive ? endInclusive : endInclusive - (int) Math.floorMod((long) endInclusive - start, (long) step);
        } else {
            this.last = start <= endInclusive ? endInclusive : endInclusive + (int) Math.floorMod((long) start - endInclusive, (long) -step);
        }
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new IndexIterator(first, last, step);
    }
}
