/*
 * Modifier element that carries a Mapper2 into a SourceNode. create builds a node holding the
 * target, and update writes the current target into an existing node. Equality compares targets by
 * reference, so two distinct lambda instances count as different elements even when they behave
 * the same.
 */
package unnamed;

final class SourceElement extends ModifierNodeElement {
    public final Mapper2 target;

    public SourceElement(Mapper2 target) {
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof SourceElement))
            return false;

        return target == ((SourceElement) other).target;
    }

    @Override
    public final int hashCode() {
        // Uses the target's own hash, which needs a non-null target.
        return target.hashCode();
    }

    @Override
    public final ModifierNode create() {
        SourceNode srcNode = new SourceNode();
        srcNode.target = this.target;
        return srcNode;
    }

    @Override
    public final void update(ModifierNode abstractedState) {
        ((SourceNode) abstractedState).target = this.target;
    }
}
