package unnamed;

/**
 * A function of a full height, by kind. 0: the height the speaking overlay expands from; 1: the
 * height it shrinks to. Both are 0 whatever the full height: the overlay grows from nothing and
 * shrinks to nothing (HypernovaUtils). Kind 11 (ProgressRingHud's animated targets) is another
 * sense, a target that is set, and is not written here.
 */
public final class NodeCountSpec implements Mapper2 {
    public final int kind;

    public NodeCountSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object map(Object fullHeight) {
        return 0;
    }
}
