/*
 * Focusable node that names itself as the stylus hover icon, handles only modifier values 3 and 4,
 * and on focus change stores the previous cursor spec in the focus-properties modifier local when
 * one is found.
 */
package unnamed;

public final class StylusHoverIconNode extends FocusableNode {
    @Override
    public final void onFocusChanged(CursorSpec previous) {
        FocusHolder focusHolderPropertiesModifier = (FocusHolder) Equality.findModifierLocal(this, ModifierKeys.FOCUS_PROPERTIES);
        // With no such modifier local found, the focus change is ignored.
        if (focusHolderPropertiesModifier != null) {
            ((FocusPropertiesHolder) focusHolderPropertiesModifier).value = previous;
        }
    }

    @Override
    public final boolean handlesKey(int keyboardModifiers) {
        return keyboardModifiers == 3 || keyboardModifiers == 4;
    }

    @Override
    public final Object getName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    public StylusHoverIconNode(ScopeDefaults defaults, HoverIconOptions options) {
        super(defaults, options);
    }
}
