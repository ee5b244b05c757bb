package unnamed;

/** A host's semantics tree as its interop views' delegate reads it: the root's node is the root layout node. */
public final class SemanticsOwner {
    public final ComposeConstants root;

    public SemanticsOwner(ComposeConstants root) {
        this.root = root;
    }

    public ComposeConstants rootNode() {
        return root;
    }

    /** rootNode under the name a content capture reads it by (RunnableDispatcher kind 2). */
    public ComposeConstants getRoot() {
        return root;
    }
}
