package unnamed;

/** A ModifierNodeElement whose subclasses type its node as a UiNode. */
public abstract class UiNodeElement extends ModifierNodeElement {
    @Override
    public abstract UiNode create();

    public abstract void update(UiNode node);

    @Override
    public final void update(ModifierNode node) {
        update((UiNode) node);
    }
}
