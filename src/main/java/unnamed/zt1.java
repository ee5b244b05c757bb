package unnamed;

/** A map from a selectable text's id to its selection (vp2.h): h sets an entry. */
public class zt1 extends MutableLongObjectMap {
    public final void h(long key, Object value) {
        set(key, value);
    }

    /** The entry of key, or null. */
    public final Object e(long key) {
        return get(key);
    }
}
