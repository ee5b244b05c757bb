package unnamed;

import java.util.HashMap;

/**
 * The carried collections' mutable map under the name DrawStateCache gives it (SharedFactory.EMPTY, the shared empty
 * one, and a new one of its own); SharedInstance is one.
 */
public class EntryMap extends HashMap<Object, Object> {
    public EntryMap() {
    }

    public EntryMap(int initialCapacity) {
        super(initialCapacity);
    }
}
