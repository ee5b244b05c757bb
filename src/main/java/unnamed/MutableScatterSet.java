package unnamed;

/**
 * A set whose slots its callers walk, as the focus invalidation pass names it (NodeInvalidator's sets, Analytics 8):
 * the elements in elements, their control bytes in metadata (ScatterSet is the one).
 */
public abstract class MutableScatterSet extends ou1 {
    public Object[] elements;
    public long[] metadata;

    public abstract boolean contains(Object element);

    public abstract boolean remove(Object element);

    public abstract void clear();
}
