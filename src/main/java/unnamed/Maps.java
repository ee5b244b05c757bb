package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Map helpers. */
public final class Maps {
    private Maps() {
    }

    /** A copy that keeps the order of map. */
    public static Map copyOf(Map map) {
        return new LinkedHashMap(map);
    }
}
