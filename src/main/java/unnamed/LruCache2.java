package unnamed;

import java.util.LinkedHashMap;

/**
 * The map that NodeQueue keeps its queue in: a LinkedHashMap with the given initial capacity, in access order when
 * the flag is set, else in insertion order.
 */
public final class LruCache2 extends LinkedHashMap<Object, Object> {
    public LruCache2(int initialCapacity, boolean accessOrder) {
        super(initialCapacity, 0.75f, accessOrder);
    }
}
