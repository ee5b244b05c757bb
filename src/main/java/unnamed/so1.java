package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A holder two files reach under this short name: U is Kotlin's mapOf over the project's pairs. */
public final class so1 {
    private so1() {
    }

    /** A map of each pair's first to its second, in the pairs' order; a later pair wins a repeated key. */
    public static Map U(ValuePair... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (ValuePair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
