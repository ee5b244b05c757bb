package unnamed;

/** A modifier node that adds properties to its layout node's semantics. */
public interface SemanticsNode {
    void applyClip(Receiver receiver);
}
