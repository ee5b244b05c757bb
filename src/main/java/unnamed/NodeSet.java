package unnamed;

import java.util.TreeSet;

/** Layout nodes queued for a pass, the shallowest first (nodes of the same depth by id). */
public final class NodeSet extends TreeSet<ComposeConstants> {
    public NodeSet() {
        super((a, b) -> a == b ? 0 : depth(a) != depth(b) ? Integer.compare(depth(a), depth(b)) : Integer.compare(a.id, b.id));
    }

    private static int depth(ComposeConstants node) {
        int depth = 0;
        for (ComposeConstants parent = node.parent; parent != null; parent = parent.parent) {
            depth++;
        }
        return depth;
    }
}
