/*
 * Creates and updates stylus hover icon nodes from the shared stylus icon in UiDefaults and
 * optional touch bounds. Equality and hashing depend only on the touch bounds: every instance
 * reads the icon from the same static field, and the override flag is fixed at false.
 */
package unnamed;

public final class StylusHoverIconModifierElement extends ModifierNodeElement {
    public final TouchBounds touchBounds;

    public StylusHoverIconModifierElement(TouchBounds bounds) {
        this.touchBounds = bounds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof StylusHoverIconModifierElement) {
                StylusHoverIconModifierElement other = (StylusHoverIconModifierElement) o;
                HoverIcon icon = UiDefaults.stylusHoverIcon;
                if (icon.equals(icon) && Equality.areEqual(touchBounds, other.touchBounds)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode create() {
        TouchBounds bounds = this.touchBounds;
        HoverIcon icon = UiDefaults.stylusHoverIcon;
        return new StylusHoverIconNode(icon, bounds);
    }

    /**
     * Reuses the old node and only applies the current icon and bounds.
     */
    @Override
    public final void update(ModifierNode node) {
        FocusableNode stylusIconNode = (StylusHoverIconNode) node;
        HoverIcon icon = UiDefaults.stylusHoverIcon;
        // Resets the node's icon only when it differs from the shared one. A focus state refresh
        // follows only if the node was pressed. The bounds are assigned on every update.
        if (!Equality.areEqual(stylusIconNode.owner, icon)) {
            stylusIconNode.owner = icon;
            if (stylusIconNode.wasPressed) {
                stylusIconNode.updateFocusState();
            }
        }
        stylusIconNode.focusProperties = touchBounds;
    }

    @Override
    public final int hashCode() {
        // Starts from a fixed hash for the constant seed and the false flag, then adds the bounds'
        // hash, or 0 for null bounds. Elements that are equal therefore hash alike.
        int n = Helpers.combineHashBoolean(1022 * 31, 31, false);
        TouchBounds bounds = this.touchBounds;
        return n + (bounds != null ? bounds.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Always reports overrideDescendants as false, matching the constant used in hashCode.
        return "StylusHoverIconModifierElement(icon=" + UiDefaults.stylusHoverIcon + ", overrideDescendants=false, touchBoundsExpansion=" + touchBounds
                + ")";
    }
}
