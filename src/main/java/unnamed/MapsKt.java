package unnamed;

import java.util.Map;
import java.util.NoSuchElementException;

/** Kotlin's map helpers under the names the trigger editors call them (over the project's pairs). */
public final class MapsKt {
    private MapsKt() {
    }

    /** A map of each pair's first to its second, in the pairs' order (so1.U). */
    public static Map mapOfPairs(ValuePair[] pairs) {
        return so1.U(pairs);
    }

    /** The value under key; a key the map lacks fails, as Kotlin's getValue does. */
    public static Object getValueOrThrow(Object key, Map map) {
        Object value = map.get(key);
        if (value == null && !map.containsKey(key)) {
            throw new NoSuchElementException("Key " + key + " is missing in the map.");
        }
        return value;
    }
}
