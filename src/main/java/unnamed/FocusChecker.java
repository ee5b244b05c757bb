package unnamed;

public final class FocusChecker implements w22 {
    public static final ValueSpec DEFAULT = new ValueSpec(9);

    public final wy1 node;

    public FocusChecker(wy1 node) {
        this.node = node;
    }

    @Override
    public final boolean F() {
        // Any node that is not a ModifierNode throws ClassCastException here.
        return ((ModifierNode) node).node.isAttached;
    }

}
