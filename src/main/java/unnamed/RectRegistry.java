package unnamed;

import java.util.HashMap;

/**
 * The owner's record of its attached layout nodes by id, and of where they are. A reused node
 * leaves it under its old id and rejoins under its new one.
 */
public final class RectRegistry {
    final HashMap<Integer, ComposeConstants> nodes = new HashMap<>();

    public void add(ComposeConstants node) {
        nodes.put(node.id, node);
    }

    public void remove(ComposeConstants node) {
        nodes.remove(node.id);
    }

    /**
     * The node's bounds in the owner view, as two longs: left in the high 32 bits and top in the
     * low ones, then right and bottom.
     */
    public long[] rectOf(ComposeConstants node) {
        int left = 0;
        int top = 0;
        for (ComposeConstants n = node; n != null; n = n.parent) {
            left += n.outer.x;
            top += n.outer.y;
            if (n.parent != null) {
                for (ComposeConstants.Coordinator c = n.parent.outer.inner; c != null; c = c.inner) {
                    left += c.x;
                    top += c.y;
                }
            }
        }
        int right = left + node.getWidth();
        int bottom = top + node.getHeight();
        return new long[] {((long) left << 32) | (top & 0xffffffffL), ((long) right << 32) | (bottom & 0xffffffffL)};
    }
}
