package unnamed;

/**
 * A set whose slots its callers walk: the elements in elements, with their control bytes in
 * metadata as a ListStore lays them out (the set is that store's keys).
 */
public final class ScatterSet extends MutableScatterSet {
    private final ListStore store;

    public ScatterSet() {
        this(6);
    }

    public ScatterSet(int initialCapacity) {
        this.store = new ListStore(initialCapacity);
        sync();
    }

    private void sync() {
        this.b = this.elements = store.keys;
        this.a = this.metadata = store.metadata;
    }

    /** The number of elements. */
    public int count() {
        return store.size;
    }

    /** Adds element; false when it was there already. */
    public boolean add(Object element) {
        boolean added = !store.contains(element);
        store.put(element, element);
        sync();
        return added;
    }

    @Override
    public boolean contains(Object element) {
        return store.contains(element);
    }

    /** add under the short name (ou1). */
    @Override
    public boolean a(Object value) {
        return add(value);
    }

    /** Removes element; false when it was not there. */
    public boolean remove(Object element) {
        boolean removed = store.contains(element);
        store.remove(element);
        return removed;
    }

    public boolean isEmpty() {
        return store.size == 0;
    }

    public void clear() {
        store.clear();
        sync();
    }
}
