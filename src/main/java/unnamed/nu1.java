package unnamed;

/** A hash map as its callers name it by letter (a ListStore): b contains, g get, m put. */
public class nu1 extends ListStore {
    public final boolean b(Object key) {
        return contains(key);
    }

    public final Object g(Object key) {
        return get(key);
    }

    public final void m(Object key, Object value) {
        put(key, value);
    }
}
