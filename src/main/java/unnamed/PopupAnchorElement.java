/*
 * Places a popup's content at its anchor without taking room in the parent. update swaps the
 * anchor provider on the existing node and asks it to measure again. Equality is by provider
 * identity. measure gives the child unbounded constraints, reports a zero-size layout and places
 * the child at the provider's position.
 */
package unnamed;

import java.util.Collections;

/**
 * A popup's content in place (InPlacePopup): measured as large as it likes, placed at its anchor's position, and
 * taking no room in its parent.
 */
final class PopupAnchorElement extends ModifierNodeElement {
    final AnchorPositionProvider anchor;

    PopupAnchorElement(AnchorPositionProvider anchor) {
        this.anchor = anchor;
    }

    @Override
    public ModifierNode create() {
        return new Node(anchor);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).anchor = anchor;
        // Without this, the node would keep its old placement until something else remeasured it.
        node.invalidateMeasure();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PopupAnchorElement && ((PopupAnchorElement) other).anchor == anchor;
    }

    @Override
    public int hashCode() {
        return anchor.hashCode();
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        AnchorPositionProvider anchor;

        Node(AnchorPositionProvider anchor) {
            this.anchor = anchor;
        }

        @Override
        public TextSource measure(LayoutFactory receiver, MeasurableChild child, long constraints) {
            // Min 0 and max Integer.MAX_VALUE in both directions, so the child's size ignores the
            // incoming constraints.
            PointOffset placeable = child.measure(SizeUtil.constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE));
            // A 0 by 0 result leaves the parent laying out as if this content were absent.
            return receiver.createLayoutWithoutOverride(0, 0, Collections.emptyMap(), scope -> {
                // The provider receives the child's measured width. The anchor field is read when
                // placement runs, so a provider swapped by update is used.
                OffsetWriter.place(scope, placeable, anchor.position(placeable.width));
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
