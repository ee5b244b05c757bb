/*
 * Passes pointer events and cancellation straight to a PointerInputNode, which is added as a
 * delegate in the constructor. The focused flag mirrors the latest focus event. The insets are a
 * fixed 10, 40, 10, 40 dp in pixels, with no condition.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

/**
 * Delegating node that forwards pointer input to an embedded pointer input node and tracks focus.
 */
public final class ScopedFocusNode extends DelegatingNode implements PointerNode, FocusEventNode {

    public boolean focused;
    public ZeroArgFunction onSelect;
    public final PointerInputNode delegate;

    public ScopedFocusNode(ZeroArgFunction onFocusChanged) {
        onSelect = onFocusChanged;
        NodeLambda clickable = new NodeLambda(5, this);
        PointerEvent defaultKeyMapping = PointerInputKt.DEFAULT_MODIFIER;
        PointerInputNode pointerNode = new PointerInputNode(null, null, clickable);
        // addDelegate ties the pointer node to this node's lifecycle, so the forwarded calls below
        // reach an attached node.
        addDelegate(pointerNode);
        delegate = pointerNode;
    }

    @Override
    public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        delegate.onPointerEvent(event, pass, bounds);
    }

    @Override
    public final void onCancel() {
        delegate.onCancel();
    }

    @Override
    public final void onFocusEvent(FocusState focusProperty) {
        this.focused = focusProperty.isFocused();
    }

    @Override public final long measureInsets() {
        CursorIcon focusProperties = CursorIcons.DEFAULT;
        ScreenDensity density = CoreSupport.requireLayoutNode(this).density;
        focusProperties.getClass();
        int base = InsetDefaults.BASE;
        long dp = 10;
        long dp2 = 40;
        return Packing.packInts(density.roundToPx((float) dp), density.roundToPx((float) dp2), density.roundToPx((float) dp), density.roundToPx((float) dp2));
    }
}
