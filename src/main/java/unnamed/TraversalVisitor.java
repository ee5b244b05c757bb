package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A step of a walk up the traversable nodes (Dimens.traverseAncestors). Kind 0: the first node found
 * sets found and ends the walk (an ancestor that delays presses was found).
 */
public final class TraversalVisitor implements Function1 {
    public final Flag found;
    public final int kind;

    public TraversalVisitor(Flag found, int kind) {
        this.found = found;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object node) {
        found.value = true;
        return Boolean.FALSE;
    }
}
