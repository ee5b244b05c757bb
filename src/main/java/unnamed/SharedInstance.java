package unnamed;

import java.util.HashMap;

/**
 * A mutable map of the carried collections (SharedFactory's shared empty one, built with no room, and the new ones it
 * hands out), over java.util.HashMap.
 */
public class SharedInstance extends HashMap<Object, Object> {
    public SharedInstance() {
    }

    public SharedInstance(int initialCapacity) {
        super(initialCapacity);
    }
}
