package unnamed;

import java.util.Iterator;

/** An IndexRange under the name the time wheels list (ComposeLambda2): its iterator is a NumberIterator. */
public class NumberProgression extends IndexRange {
    public NumberProgression(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public Iterator<Integer> iterator() {
        return new NumberIterator(first, last, step);
    }
}
