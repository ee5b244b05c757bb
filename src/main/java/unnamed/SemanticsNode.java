package unnamed;

/** A modifier node that adds properties to its layout node's semantics. */
public interface SemanticsNode extends SemanticsHolderNode {
    void applyClip(Receiver receiver);

    /** Whether the node's layout node takes in its children's semantics (mergeDescendants). */
    default boolean providesItem() {
        return false;
    }

    /** Whether the node's semantics replace its children's (clearAndSetSemantics). */
    default boolean requestsFlag() {
        return false;
    }

    /** The properties this node sets, in a configuration of their own. */
    default ItemSource getConfig() {
        ItemSource config = new ItemSource();
        applyClip(config);
        return config;
    }
}
