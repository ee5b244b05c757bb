package unnamed;

/**
 * The modifier-local manager: the layout nodes whose chains gained a modifier-local provider (inserted) and the nodes
 * that lost one (removed), each with the key it provides at the same index (insertedKeys, removedKeys).
 * ActionDispatcher3's last arm flushes them once an update is pending; record refreshes the plain-element nodes from
 * the changed node inwards, as the build keeps no record of which locals a node reads.
 */
public final class ModifierTracker {
    public boolean updatePending;
    public ObserverList inserted;
    public ObserverList insertedKeys;
    public ObserverList removed;
    public ObserverList removedKeys;

    public static void record(TreeNode node, ChangeRecord key) {
        for (TreeNode n = node; n instanceof ModifierNode; n = ((ModifierNode) n).child) {
            if (n instanceof Node) {
                ((Node) n).refresh();
            }
        }
    }
}
