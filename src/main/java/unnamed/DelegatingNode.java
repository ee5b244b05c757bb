package unnamed;

/**
 * A modifier node that hands parts of its work to other nodes: delegate is the first of them (each
 * next one its child), which the tree walks visit in its place. The delegates are attached to the
 * layout node with this node and detached with it.
 */
public abstract class DelegatingNode extends ModifierNode {
    public ModifierNode delegate;

    /** Adds node as the last delegate of this one, attaching it if this node is attached. */
    public final <T extends ModifierNode> T addDelegate(T node) {
        node.parent = this;
        kindSet |= node.kindSet;
        kindMask = kindSet;
        if (delegate == null) {
            delegate = node;
        } else {
            ModifierNode last = delegate;
            while (last.child != null) {
                last = last.child;
            }
            last.child = node;
            last.next = node;
        }
        if (isAttached) {
            node.attach(layoutNode);
        }
        return node;
    }

    /** Takes node out of this node's delegates, detaching it if it is attached. */
    public final void removeDelegate(ModifierNode node) {
        if (delegate == node) {
            delegate = node.child;
        } else {
            ModifierNode previous = delegate;
            while (previous != null && previous.child != node) {
                previous = previous.child;
            }
            if (previous == null) {
                return;
            }
            previous.child = node.child;
            previous.next = node.child;
        }
        node.child = null;
        node.next = null;
        if (node.isAttached) {
            node.detach();
        }
    }

    @Override
    public void onAttach() {
        for (ModifierNode node = delegate; node != null; node = node.child) {
            node.attach(layoutNode);
        }
    }

    @Override
    public void onDetach() {
        for (ModifierNode node = delegate; node != null; node = node.child) {
            node.detach();
        }
    }
}
