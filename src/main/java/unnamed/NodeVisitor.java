package unnamed;

/**
 * Holds a linked node chain: its first node, prepend to the front, and a merge that returns null
 * unless overridden.
 */
public interface NodeVisitor {
    LinkedNode firstNode();

    default LinkedNode merge(LinkedNode previous, LinkedNode current, LinkedNode applied) {
        return null;
    }

    void prepend(LinkedNode node);
}
