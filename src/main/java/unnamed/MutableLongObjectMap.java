package unnamed;

/**
 * A map from long keys (such as a key event's packed key) to values, kept as a ListStore so that its
 * callers can walk the slots (metadata, values) themselves.
 */
public class MutableLongObjectMap extends ListStore {
    public final boolean containsKey(long key) {
        return contains(key);
    }

    public final void set(long key, Object value) {
        put(key, value);
    }
}
