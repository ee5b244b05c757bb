package unnamed;

/** The modifier node base (ModifierNode) under the name some nodes extend it by (MinMaxSizeNode). */
public abstract class ModifierHost extends ModifierNode {
}
