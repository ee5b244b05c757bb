package unnamed;

import java.util.Map;

/** A layout's alignment-line pass (TaggedFunction kind 3 adds each child's lines to it, coordinator by coordinator). */
public abstract class LayoutPass {
    public LayoutItem owner;

    public abstract void visit(LineKey key, int position, Coordinator coordinator);

    public abstract Map getChildrenOf(Coordinator coordinator);

    public abstract int getIndexOf(Coordinator coordinator, LineKey key);
}
