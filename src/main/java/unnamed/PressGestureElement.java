/*
 * Modifier element carrying the settings for a press gesture node: a composition holder, an
 * indication flag, an enabled state, a label, a role and an action. create builds a new
 * PressGestureNode from these values, and update pushes the same values into an existing node.
 * equals and hashCode cover all six values.
 */
package unnamed;

final class PressGestureElement extends ModifierNodeElement {
    public final CompositionHolder holder;
    public final boolean localIndication;
    public final boolean enabled;
    public final String label;
    public final ElementRole role;
    public final Provider2 action;

    public PressGestureElement(CompositionHolder compositionHolder, boolean z, boolean z2, String str, ElementRole role, Provider2 provider2) {
        this.holder = compositionHolder;
        this.localIndication = z;
        this.enabled = z2;
        this.label = str;
        this.role = role;
        this.action = provider2;
    }

    @Override // unnamed.NodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match rather than instanceof, so an instance of any other class
        // is never equal.
        if (obj == null || PressGestureElement.class != obj.getClass()) {
            return false;
        }
        PressGestureElement other = (PressGestureElement) obj;
        // The action is compared by reference, so two elements holding distinct but equal action
        // objects are unequal.
        return Equality.q(this.holder, other.holder) && this.localIndication == other.localIndication && this.enabled == other.enabled && Equality.q(this.label, other.label) && Equality.q(this.role, other.role) && this.action == other.action;
    }

    @Override // unnamed.NodeElement
    public final ModifierNode create() {
        ElementRole role = this.role;
        Provider2 provider2 = this.action;
        CompositionHolder compositionHolder = this.holder;
        return new PressGestureNode(compositionHolder, this.localIndication, this.enabled, this.label, role, provider2);
    }

    @Override // unnamed.NodeElement
    public final void update(ModifierNode node) {
        PressGestureNode pressGestureNode = (PressGestureNode) node;
        ElementRole role = this.role;
        Provider2 provider2 = this.action;
        // The second argument passed to the node's update is always null here.
        pressGestureNode.update(this.holder, null, this.localIndication, this.enabled, this.label, role, provider2);
    }

    @Override // unnamed.NodeElement
    public final int hashCode() {
        CompositionHolder compositionHolder = this.holder;
        // holder, label and role may be null and then contribute 0, and role hashes by its int
        // value. The action must be non-null, because its hashCode is called directly.
        int combined = Helpers.combineHashBoolean(Helpers.combineHashBoolean((compositionHolder != null ? compositionHolder.hashCode() : 0) * 961, 31, this.localIndication), 31, this.enabled);
        String label = this.label;
        int hashCode = (combined + (label != null ? label.hashCode() : 0)) * 31;
        ElementRole role = this.role;
        return this.action.hashCode() + ((hashCode + (role != null ? Integer.hashCode(role.value) : 0)) * 31);
    }
}
