package unnamed;

/** A semantics configuration (ItemSource is the layout node's): its properties, and props, the configuration itself. */
public abstract class SemanticsConfig extends Receiver {
    /** The configuration itself, as TailscaleHelpers.hasProperty (contains) and the set-progress action (get) read it. */
    public final SemanticsConfig props = this;

    /** hasFlag under the name the autofill syncer calls. */
    public boolean contains(Object key) {
        return hasFlag(key);
    }

    public boolean hasFlag(Object key) {
        return properties.containsKey(keyOf(key));
    }
}
