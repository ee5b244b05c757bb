package unnamed;

/**
 * The weight of a Row or Column child: its share of the room the unweighted children leave, and
 * whether it must fill that share.
 */
public class WeightElement extends ModifierNodeElement {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode create() {
        ParamsModifier node = new ParamsModifier();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((ParamsModifier) node).elevation = weight;
        ((ParamsModifier) node).clip = fill;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WeightElement && ((WeightElement) other).weight == weight && ((WeightElement) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + (fill ? 1 : 0);
    }
}
