/*
 * Carries a holder, a pending-requests object and layout parameters for an ElementNode. create
 * builds a fresh node holding all three, and update overwrites the same three fields on an
 * existing node. equals and hashCode work on the same three values. In equals, layoutParams is
 * compared by reference, while the other two go through Equality.areEqual.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {

    public final StateHolder6 holder;

    public final PendingRequests pendingRequests;

    public final LayoutParams layoutParams;

    public NodeElement(StateHolder6 holder, PendingRequests pendingRequests, LayoutParams layoutParams) {
        this.holder = holder;
        this.pendingRequests = pendingRequests;
        this.layoutParams = layoutParams;
    }

    @Override
    public final Node create() {
        ElementNode node = new ElementNode();
        node.holder = this.holder;
        node.pendingRequests = this.pendingRequests;
        node.layoutParams = this.layoutParams;
        return node;
    }

    @Override
    public final void update(Node node) {
        // The cast requires the node to be an ElementNode; any other node type throws
        // ClassCastException.
        ElementNode elementNode = (ElementNode) node;
        elementNode.holder = this.holder;
        elementNode.pendingRequests = this.pendingRequests;
        elementNode.layoutParams = this.layoutParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement)) {
            return false;
        }
        NodeElement other = (NodeElement) obj;
        return Equality.areEqual(this.holder, other.holder) && Equality.areEqual(this.pendingRequests, other.pendingRequests) && this.layoutParams == other.layoutParams;
    }

    @Override
    public final int hashCode() {
        int hash = this.holder.hashCode() * 31;
        int mixed = HashCodes.mixBoolean((this.pendingRequests.hashCode() + hash) * 31, 31, false);
        return this.layoutParams.hashCode() + mixed;
    }
}
