package unnamed;

/**
 * A modifier element that makes a ModifierNode for a layout node, and updates that node in place
 * when an unequal element of the same class replaces it on recomposition.
 */
public abstract class ModifierNodeElement implements UiModifierElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
