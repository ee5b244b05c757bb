package unnamed;

import java.util.HashMap;

/**
 * The owner's record of its layout nodes by id. A reused node leaves it under its old id and
 * rejoins under its new one.
 */
public final class RectRegistry {
    final HashMap<Integer, ComposeConstants> nodes = new HashMap<>();

    public void add(ComposeConstants node) {
        nodes.put(node.id, node);
    }

    public void remove(ComposeConstants node) {
        nodes.remove(node.id);
    }
}
