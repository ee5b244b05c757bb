package unnamed;

import android.view.KeyEvent;

/**
 * A toggleable's node (ToggleModifierElement's): a clickable whose click (pending) hands transition, the value-change
 * callback, the value turned over, and whose semantics say whether the value is on. Its enabled is that value (the
 * clickable's own enabled, which it hides, keeps the indication's flag); a change of it draws the node again, which
 * refreshes the semantics the layout node reads from its nodes.
 */
final class ToggleModifierNode extends AbstractInteractiveNode implements DrawableNode {
    public boolean enabled;
    public Mapper2 transition;
    public final Provider2 pending;

    ToggleModifierNode(boolean value, CompositionHolder source, boolean enabled, ColorSpec role, Mapper2 transition) {
        super(source, false, enabled, null, role, null);
        this.enabled = value;
        this.transition = transition;
        this.pending = () -> this.transition.map(!this.enabled);
        this.onClick = this.pending;
    }

    /** The node tracks its taps itself; no pointer handler is added. */
    @Override
    public PointerInputNode createDelegate() {
        return null;
    }

    @Override
    public boolean handleKeyDown(KeyEvent event) {
        return false;
    }

    /** A press key let go clicks, as a tap does. */
    @Override
    public void handleKeyUp(KeyEvent event) {
        this.onClick.invoke();
    }

    @Override
    public void applyExtraSemantics(Receiver semantics) {
        ActionDispatcher.setToggleState(semantics, this.enabled ? ToggleState.On : ToggleState.Off);
    }

    @Override
    public void draw(DrawScope scope) {
        scope.drawContent();
    }
}
