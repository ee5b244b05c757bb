package unnamed;

/** A modifier node as the UiNodeElement subclasses type it. */
public abstract class UiNode extends ModifierNode {
}
