package unnamed;

/** A modifier node that adds properties to its layout node's semantics. */
public interface SemanticsNode {
    void applyClip(Receiver receiver);

    /** The properties this node sets, in a configuration of their own. */
    default ItemSource getConfig() {
        ItemSource config = new ItemSource();
        applyClip(config);
        return config;
    }
}
