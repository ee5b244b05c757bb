package unnamed;

import java.util.Objects;

/**
 * The haze child's element (ComposeLambda3 kind 0, which nothing builds): its node holds the style, the configuration,
 * the tint and the haze state (the areas of its sources) it is drawn over, as SourceElement's node holds its target.
 * Elements are equal when they hold equal values; an update hands the new ones to the kept node.
 */
public final class BlurModifierElement<T> extends ModifierNodeElement {
    public final BlurType style;
    public final BlurConfiguration configuration;
    public final BlurTint tint;
    public final T state;

    public BlurModifierElement(BlurType style, BlurConfiguration configuration, BlurTint tint, T state) {
        this.style = style;
        this.configuration = configuration;
        this.tint = tint;
        this.state = state;
    }

    @Override
    public ModifierNode create() {
        BlurNode node = new BlurNode();
        update(node);
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        BlurNode blurNode = (BlurNode) node;
        blurNode.style = style;
        blurNode.configuration = configuration;
        blurNode.tint = tint;
        blurNode.state = state;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof BlurModifierElement)) {
            return false;
        }
        BlurModifierElement<?> element = (BlurModifierElement<?>) other;
        return Objects.equals(style, element.style) && Objects.equals(configuration, element.configuration)
                && Objects.equals(tint, element.tint) && Objects.equals(state, element.state);
    }

    @Override
    public int hashCode() {
        return Objects.hash(style, configuration, tint, state);
    }

    /** The haze child's node: what its element holds. */
    static final class BlurNode extends ModifierNode {
        BlurType style;
        BlurConfiguration configuration;
        BlurTint tint;
        Object state;
    }
}
