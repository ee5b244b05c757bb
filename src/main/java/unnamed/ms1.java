package unnamed;

/**
 * A ModifierNodeElement under the names its subclasses give its members: g() makes the node
 * (create), h(node) updates a node made by an element of the same class (update).
 */
public abstract class ms1 extends ModifierNodeElement {
    public abstract gs1 g();

    public abstract void h(gs1 node);

    @Override
    public final ModifierNode create() {
        return (ModifierNode) g();
    }

    @Override
    public final void update(ModifierNode node) {
        h(node);
    }
}
