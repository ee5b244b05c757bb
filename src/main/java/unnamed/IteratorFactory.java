package unnamed;

/** The iterator of a flattened sequence's inner element: a sequence's or an iterable's own. */
public final class IteratorFactory implements Mapper2 {
    public static final IteratorFactory INSTANCE = new IteratorFactory();

    private IteratorFactory() {
    }

    @Override
    public Object map(Object inner) {
        return inner instanceof Traversable ? ((Traversable) inner).iterator() : ((Iterable) inner).iterator();
    }
}
