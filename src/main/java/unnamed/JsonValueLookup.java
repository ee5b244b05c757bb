package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import org.json.JSONObject;

/**
 * Looks a key up in a JSON object; kind 1 (the one made) gives the pair of the key and its string value,
 * or null when the key has no string value (ModelMapper.parseMacState's "unavailable" map then drops it).
 */
public final class JsonValueLookup implements Function1 {
    public final int kind;
    public final JSONObject json;

    public JsonValueLookup(int kind, JSONObject json) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public Object invoke(Object key) {
        String value = JsonUtilsKt.optStringOrNull(json, (String) key);
        return value == null ? null : new Pair(key, value);
    }
}
