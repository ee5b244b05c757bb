package unnamed;

/** The owner of a tree of layout nodes (OwnerView): what a node's owner field holds while it is attached. */
public interface NodeOwner {
}
