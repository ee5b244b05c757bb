/*
 * Parent-data modifier node whose update returns the node itself, so its three public spec fields
 * travel as the parent data.
 */
package unnamed;

public final class BuilderState extends ModifierNode implements ParentDataNode {
    public ValueWrapper fadeInSpec;
    public ValueWrapper placementSpec;
    public ValueWrapper fadeOutSpec;

    @Override
    public final Object update(Density density, Object parentData) {
        return this;
    }
}
