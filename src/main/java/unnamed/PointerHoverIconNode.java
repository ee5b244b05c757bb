package unnamed;

/** The hover icon that TailscaleHelpers.withOnClick sets: a mouse's icon over the node, as the stylus node does for a stylus. */
public final class PointerHoverIconNode extends FocusableNode {
    public PointerHoverIconNode(ScopeDefaults icon) {
        super(icon, null);
    }

    @Override
    public final void onFocusChanged(CursorSpec icon) {
        FocusHolder holder = (FocusHolder) Equality.findModifierLocal(this, ModifierKeys.FOCUS_PROPERTIES);
        if (holder != null) {
            ((FocusPropertiesHolder) holder).value = icon;
        }
    }

    @Override
    public final boolean handlesKey(int pointerType) {
        return pointerType == 2;
    }

    @Override
    public final Object getName() {
        return "androidx.compose.ui.input.pointer.PointerHoverIcon";
    }
}
