/*
 * Feeds an interop View's focus state into focus properties. The node is active only while
 * attached and while the view holds something focusable. When a descendant has focus, the focused
 * rect is set to that child's bounds relative to the view.
 */
package unnamed;

import android.view.View;

public final class FocusAwareNode extends ModifierNode implements FocusSemantics, FocusHost {
    @Override // unnamed.FocusSemantics
    public final void applySemantics(FocusConfig focusProperties) {
        View interopView = ModifierUtils.getInteropView(this);
        focusProperties.setActive(node.isAttached && ModifierUtils.getInteropView(this).hasFocusable());
        View findFocus = interopView.findFocus();
        if (findFocus != null) {
            focusProperties.setFocusedRect(InsetsUtils.boundsBetween(findFocus, interopView));
        }
    }
}
