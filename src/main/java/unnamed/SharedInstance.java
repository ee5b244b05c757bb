package unnamed;

/**
 * A mutable map of the carried collections (SharedFactory's shared empty one, built with no room, and the new ones it
 * hands out), over java.util.HashMap; an ItemCache, as the lazy list's measure takes the shared one.
 */
public class SharedInstance extends ItemCache {
    public SharedInstance() {
    }

    public SharedInstance(int initialCapacity) {
        super(initialCapacity);
    }
}
