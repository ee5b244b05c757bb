package unnamed;

/**
 * NodeElement2's node: it tells its data the layout node it is attached to (attachArg) while attached, and null
 * once detached; an update hands the new data the same layout node.
 */
public final class NodeWrapper extends ModifierNode {
    public NodeData data;
    public boolean attached;
    public Object attachArg;

    public NodeWrapper(NodeData data) {
        this.data = data;
    }

    @Override
    public void onAttach() {
        this.attached = true;
        this.attachArg = CoreSupport.requireLayoutNode(this);
        this.data.attach(this.attachArg);
    }

    @Override
    public void onDetach() {
        this.attached = false;
        this.attachArg = null;
        this.data.attach(null);
    }
}
