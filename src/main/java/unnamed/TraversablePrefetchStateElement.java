/*
 * Modifier element that carries a NodeQueue into a TraversablePrefetchStateNode: create sets it on
 * a new node, and update overwrites it on an existing one. Two elements are equal when their
 * queues are equal per Equality.equal. hashCode calls the queue's hashCode, so a null queue makes
 * it throw.
 */
package unnamed;

final class TraversablePrefetchStateElement extends ModifierNodeElement {
    public final NodeQueue prefetchState;

    public TraversablePrefetchStateElement(NodeQueue prefetchState) {
        this.prefetchState = prefetchState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TraversablePrefetchStateElement)) {
            return false;
        }
        TraversablePrefetchStateElement that = (TraversablePrefetchStateElement) other;
        return Equality.equal(this.prefetchState, that.prefetchState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.prefetchState.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        // The node is built empty and the queue is assigned afterwards.
        TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
        node.prefetchState = this.prefetchState;
        return node;
    }

    /**
     * Overwrites the node's queue even when it is already equal.
     */
    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode node) {
        ((TraversablePrefetchStateNode) node).prefetchState = this.prefetchState;
    }
}
