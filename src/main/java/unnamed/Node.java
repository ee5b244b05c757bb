package unnamed;

/**
 * The node of a plain modifier element, one that makes no node of its own (ActionDispatcher3 4 and its modifier-local
 * flush). refresh runs when a modifier local it may read changed: its layout node is measured and drawn again. Not the
 * node type that NodeElement (pending) names Node, which is ModifierNode.
 */
public final class Node extends ModifierNode {
    public final Modifier element;

    public Node(Modifier element) {
        this.element = element;
    }

    public void refresh() {
        if (layoutNode != null) {
            layoutNode.requestRemeasure();
        }
    }
}
