package unnamed;

import java.util.LinkedHashMap;

/**
 * A map built once, in order, then frozen (a frozen one refuses new entries); length is its size.
 * EMPTY is the shared frozen empty one.
 */
public final class IndexMap extends LinkedHashMap {
    public static final IndexMap EMPTY = new IndexMap(0);

    static {
        EMPTY.freeze();
    }

    public boolean frozen;
    public int length;

    public IndexMap(int capacity) {
        super(capacity);
    }

    @Override
    public Object put(Object key, Object value) {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
        Object old = super.put(key, value);
        length = size();
        return old;
    }

    public void freeze() {
        frozen = true;
    }
}
