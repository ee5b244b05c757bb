package unnamed;

/** A node holding a backdrop's state; release(state) frees it once its lifecycle falls to CREATED. */
public abstract class BackdropNode extends ModifierNode {
    public Object state;

    public abstract void release(Object state);
}
