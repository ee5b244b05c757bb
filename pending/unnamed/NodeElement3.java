/*
 * A modifier element that holds state, orientation, enabled and reverseDirection. create builds a
 * ScrollableNode from those four values, and update pushes the same values into an existing node.
 * equals and hashCode both cover exactly those four fields, so two elements with equal settings
 * are treated as the same.
 */
package unnamed;

final class NodeElement3 extends ModifierNodeElement {
    public final LayoutInput state;
    public final LayoutParams orientation;
    public final boolean enabled;
    public final boolean reverseDirection;

    public NodeElement3(LayoutInput state, LayoutParams orientation, boolean enabled, boolean reverseDirection) {
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.reverseDirection = reverseDirection;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof NodeElement3) {
                NodeElement3 other = (NodeElement3) object;
                // state is compared with areEqual, while orientation is compared by reference.
                if (Equality.areEqual(this.state, other.state) && orientation == other.orientation && enabled == other.enabled && reverseDirection == other.reverseDirection) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        // The first three constructor arguments are null, matching update, so a reused node ends
        // up configured like a new one.
        return new ScrollableNode(null, null, null, this.orientation, this.state, this.enabled, this.reverseDirection);
    }

    @Override
    public final int hashCode() {
        int result = state.hashCode() * 31;
        // The multipliers 961 and 29791 are 31 squared and 31 cubed, so each of the four fields
        // gets its own weight.
        return HashUtils.combine(HashUtils.combine((orientation.hashCode() + result) * 961, 31, enabled), 29791, reverseDirection);
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((ScrollableNode) modifierNode).update(null, null, null, this.orientation, this.state, this.enabled, this.reverseDirection);
    }
}
