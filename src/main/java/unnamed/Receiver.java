package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a node's semantics say about it: properties by key, set by its semantics blocks. */
public class Receiver {
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        properties.put(key, value);
    }

    /** set under the name SelectionAnchorCallback calls. */
    public void send(Object key, Object value) {
        set(key, value);
    }

    public Object get(Object key) {
        return properties.get(key);
    }
}
