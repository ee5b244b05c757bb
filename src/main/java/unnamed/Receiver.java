package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a node's semantics say about it: properties by key (a Target by its name), set by its semantics blocks. */
public class Receiver implements wq2 {
    public final Map<Object, Object> properties = new LinkedHashMap<>();

    public void set(Object key, Object value) {
        properties.put(keyOf(key), value);
    }

    /** set under the name SelectionAnchorCallback calls. */
    public void send(Object key, Object value) {
        set(key, value);
    }

    /** set under the name TaggedFunction calls (a selection handle's info under its key). */
    public void receive(Object key, Object value) {
        set(key, value);
    }

    /** set under the name TextStyler calls (a property's value under its target). */
    public void apply(Object key, Object value) {
        set(key, value);
    }

    public Object get(Object key) {
        return properties.get(keyOf(key));
    }

    /** The key a property is kept under: a Target's name, else the key itself. */
    static Object keyOf(Object key) {
        return key instanceof Target ? ((Target) key).getName() : key;
    }
}
