/*
 * Modifier element wrapping one NodeData. create builds a NodeWrapper for it, and update points an
 * existing wrapper at it and attaches it again if that wrapper is attached. Equality is identity
 * of the wrapped NodeData, consistent with hashCode.
 */
package unnamed;

final class NodeElement2 extends NodeElementSpec {
    public final NodeData node;

    public NodeElement2(NodeData nodeData) {
        this.node = nodeData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NodeElement2) && this.node == ((NodeElement2) obj).node;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        return new NodeWrapper(this.node);
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode();
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        NodeWrapper nodeWrapper = (NodeWrapper) modifierNode;
        NodeData nodeData = this.node;
        nodeWrapper.data = nodeData;
        // Only attached wrappers call attach, passing the argument the wrapper stored.
        if (nodeWrapper.attached) {
            nodeData.attach(nodeWrapper.attachArg);
        }
    }
}
