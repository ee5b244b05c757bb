/*
 * Modifier element that creates a ToggleModifierNode from its five settings and later pushes new
 * settings into an existing node. Equality and hashing cover the same five settings.
 */
package unnamed;

final class ToggleModifierElement extends ModifierNodeElement {
    public final boolean enabled;
    public final CompositionHolder shape;
    public final boolean clip;
    public final ColorSpec color;
    public final Mapper2 transition;

    public ToggleModifierElement(boolean enabled, CompositionHolder shape, boolean clip, ColorSpec color, Mapper2 transition) {
        this.enabled = enabled;
        this.shape = shape;
        this.clip = clip;
        this.color = color;
        this.transition = transition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Requires exactly this class; a subclass instance never matches.
        if (other == null || ToggleModifierElement.class != other.getClass()) return false;
        ToggleModifierElement that = (ToggleModifierElement) other;
        if (this.enabled != that.enabled || !Equality.equal(this.shape, that.shape)) return false;
        // The transition is compared by reference, so a separate but equivalent Mapper2 makes two
        // elements unequal; color uses equals.
        return this.clip == that.clip && this.color.equals(that.color) && this.transition == that.transition;
    }

    @Override
    public final ModifierNode create() {
        ColorSpec colorSpec = this.color;
        Mapper2 transition = this.transition;
        boolean enabled = this.enabled;
        CompositionHolder shape = this.shape;
        boolean clip = this.clip;
        return new ToggleModifierNode(enabled, shape, clip, colorSpec, transition);
    }

    @Override
    public final void update(ModifierNode node) {
        ToggleModifierNode toggle = (ToggleModifierNode) node;
        // Draw is invalidated only when enabled actually changes; the other settings go through
        // the node's own update.
        if (toggle.enabled != this.enabled) {
            toggle.enabled = this.enabled;
            ChatPanelKt.invalidateDraw(toggle);
        }
        // Replaced on every update, even when unchanged.
        toggle.transition = this.transition;
        // Shape, clip and color come from the element, the node keeps its own pending value, and
        // the remaining arguments are fixed null or false.
        toggle.update(this.shape, null, false, this.clip, null, this.color, toggle.pending);
    }

    @Override
    public final int hashCode() {
        // Combines enabled, shape (0 when null), a constant false, clip, color.value and the
        // transition's hash, using multiplier 31; 961 is 31 squared.
        int result = Boolean.hashCode(this.enabled) * 31;
        CompositionHolder compositionHolder = this.shape;
        int result2 = Helpers.combineHashBoolean(Helpers.combineHashBoolean((result + (compositionHolder != null ? compositionHolder.hashCode() : 0)) * 961, 31, false), 31, this.clip);
        int result3 = Helpers.combineHashInt(this.color.value, result2, 31);
        return this.transition.hashCode() + result3;
    }
}
