package unnamed;

import java.util.Iterator;

/**
 * A filtered sequence: the elements of source whose test result (transform) equals keepEmpty, in
 * order, computed as they are iterated.
 */
public final class TransformingIterable implements Traversable {
    public final Traversable source;
    public final boolean keepEmpty;
    public final Mapper2 transform;

    public TransformingIterable(Traversable source, boolean keepEmpty, Mapper2 transform) {
        this.source = source;
        this.keepEmpty = keepEmpty;
        this.transform = transform;
    }

    @Override
    public Iterator iterator() {
        return new SequenceIterator(this);
    }
}
