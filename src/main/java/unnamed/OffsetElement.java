/*
 * A layout modifier that measures its child at the incoming constraints, takes the child's size as
 * its own and places the child at the offset its block returns; create builds a Node, and update
 * swaps a new block into an existing one and asks for a new measure.
 */
package unnamed;

import java.util.Collections;

/** Places its content at the offset its block gives for the layout's density (Equality.offset): a packed x, y in pixels. */
public final class OffsetElement extends ModifierNodeElement {
    final Mapper2 offset;

    OffsetElement(Mapper2 offset) {
        this.offset = offset;
    }

    @Override
    public ModifierNode create() {
        return new Node(offset);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).offset = offset;
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object other) {
        // Blocks are compared by identity, so a fresh lambda counts as a different element even if
        // it gives the same offset.
        return other instanceof OffsetElement && ((OffsetElement) other).offset == offset;
    }

    @Override
    public int hashCode() {
        return offset.hashCode();
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        Mapper2 offset;

        Node(Mapper2 offset) {
            this.offset = offset;
        }

        @Override
        public TextSource measure(LayoutFactory receiver, MeasurableChild child, long constraints) {
            PointOffset placeable = child.measure(constraints);
            return receiver.createLayoutWithoutOverride(placeable.width, placeable.height, Collections.emptyMap(), scope -> {
                // The block runs at placement with the layout receiver, and its Long is split into
                // x (high 32 bits) and y (low).
                OffsetWriter.place(scope, placeable, (Long) offset.map(receiver));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
