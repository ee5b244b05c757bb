package unnamed;

/** A ModifierNodeElement whose subclasses type its node as a TracerNode (DefaultElement, the focus target's). */
public abstract class NodeElement extends ModifierNodeElement {
    @Override
    public abstract TracerNode create();

    public abstract void update(TracerNode node);

    @Override
    public final void update(ModifierNode node) {
        update((TracerNode) node);
    }
}
