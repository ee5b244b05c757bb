package unnamed;

import java.util.Map;

/** A map's value for a key, or null when the map holds none (the step row's icon by its action's kind). */
public final class Lookups {
    private Lookups() {
    }

    public static Object getOrNull(Object key, Map map) {
        return map.get(key);
    }
}
