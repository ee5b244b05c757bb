/*
 * Describes a clickable node by its primary action, optional secondary action, interaction, role
 * and label. create builds a ClickNode from these values, and update copies them onto an existing
 * ClickNode. Equality and hashing cover all five fields, but the two actions are compared by
 * reference, so a new lambda instance counts as a change. update invalidates the node when the
 * label changes or when a secondary action appears or disappears. It then reconfigures the node
 * and may reset its pointer input.
 */
package unnamed;

final class NodeElement5 extends NodeElementBase {

    public final Interaction interaction;
    public final Role role;
    public final ZeroArgFunction action;
    public final String label;
    public final ZeroArgFunction secondaryAction;

    public NodeElement5(ZeroArgFunction action, ZeroArgFunction secondaryAction, Interaction interaction, Role role, String label) {
        this.interaction = interaction;
        this.role = role;
        this.action = action;
        this.label = label;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final UiNode create() {
        return new ClickNode(action, secondaryAction, interaction, role, label);
    }

    @Override
    public final void update(UiNode node) {
        // The cast assumes the node was built by this element's create; any other UiNode throws
        // ClassCastException.
        ClickNode clickNode = (ClickNode) node;
        clickNode.updated = true;
        String currentLabel = clickNode.label;
        String newLabel = this.label;
        if (!Equality.areEqual(currentLabel, newLabel)) {
            clickNode.label = newLabel;
            NodeInvalidation.invalidate(clickNode);
        }

        ZeroArgFunction previousSecondary = clickNode.secondaryAction;
        ZeroArgFunction secondary = this.secondaryAction;
        // Only a null/non-null flip counts as a presence change. Swapping one non-null secondary
        // action for another leaves presenceChanged false and skips resetSecondary.
        boolean presenceChanged = true;
        if ((previousSecondary == null) != (secondary == null)) {
            clickNode.resetSecondary();
            NodeInvalidation.invalidate(clickNode);
        } else {
            presenceChanged = false;
        }
        clickNode.secondaryAction = secondary;
        // This is computed before configure, so it uses the node's active state as it was before
        // reconfiguring. The pointer node is reset when the node was inactive or the secondary
        // presence flipped.
        boolean resetPointer = !clickNode.active || presenceChanged;
        clickNode.configure(this.interaction, null, false, true, null, this.role, this.action);
        if (resetPointer) {
            PointerInputNode pointerNode = clickNode.pointerNode;
            if (pointerNode != null) {
                pointerNode.reset();
            }
        }
    }

    @Override public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null ) return false;
        if (NodeElement5.class != o.getClass()) return false;

        NodeElement5 other = (NodeElement5) o;
        if (!Equality.areEqual(this.interaction, other.interaction) || !Equality.areEqual(this.role, other.role) || this.action != other.action || !Equality.areEqual(this.label, other.label) || this.secondaryAction != other.secondaryAction) return false;
        return true;
    }

    @Override public final int hashCode() {
        Interaction interaction = this.interaction;
        // Each field's hash is added and then multiplied by 31 (961 is 31 squared). Null fields
        // contribute 0, so the result depends on field order.
        int hash = HashSupport.combine(HashSupport.combine((interaction != null ? interaction.hashCode() : 0) * 961, 31, false), 961, true);
        Role role = this.role;
        int withRole = (hash + (role != null ? Integer.hashCode(role.value) : 0)) * 31;
        int withAction = (action.hashCode() + withRole) * 31;
        String label = this.label;
        int withLabel = (withAction + (label != null ? label.hashCode() : 0)) * 31;
        ZeroArgFunction secondary = this.secondaryAction;
        int withSecondary = (withLabel + (secondary != null ? secondary.hashCode() : 0)) * 961;
        return Boolean.hashCode(true) + withSecondary;
    }
}
