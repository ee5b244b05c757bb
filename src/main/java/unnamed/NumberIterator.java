package unnamed;

/** A NumberProgression's iterator (an IndexIterator; callers read more). */
public final class NumberIterator extends IndexIterator {
    public NumberIterator(int first, int last, int step) {
        super(first, last, step);
    }
}
