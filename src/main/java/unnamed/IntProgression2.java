package unnamed;

/**
 * The ints from first to last by step (Kotlin's IntProgression; IndexRange is one): last is the last value the steps
 * reach, so new IndexRange(0, 9, 4) gives 0, 4, 8.
 */
public class IntProgression2 {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression2(int start, int endInclusive, int step) {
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
}
