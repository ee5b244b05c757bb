package unnamed;

/**
 * A ModifierNodeElement whose subclasses type its node as a TracerNode (DefaultElement, the focus target's) or as a
 * UiNode (ElementModifier, the magnifier's) or as a ModifierHost (NodeElementSingleton): each overrides the update of
 * its own node type.
 */
public abstract class NodeElement extends ModifierNodeElement {
    public void update(TracerNode node) {
    }

    public void update(UiNode node) {
    }

    public void update(ModifierHost node) {
    }

    @Override
    public final void update(ModifierNode node) {
        if (node instanceof TracerNode) {
            update((TracerNode) node);
        } else if (node instanceof ModifierHost) {
            update((ModifierHost) node);
        } else {
            update((UiNode) node);
        }
    }
}
