package unnamed;

/** Kotlin's IntRange (first to last; with a step, its progression) under its own name, as TailDim's tail names it. */
public class IntRange extends IndexRange {
    /** first under the name DeferredComputation's slider drag (kind 3) reads. */
    public final int start;

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
        this.start = first;
    }
}
