/*
 * Tracks a pressed state for pointer changes whose type handlesKey accepts, and reports an owner
 * to onFocusChanged. Event type 4 sets wasPressed and runs updateFocusState. If the descendant
 * walk leaves its flag true, requestTraversal passes the nearest matching ancestor's owner, or
 * this node's own. Type 5, pointer cancellation and remeasure all go through clearFocus.
 * clearFocus acts only if a press was recorded, handing off to an ancestor's requestTraversal or
 * reporting null.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;
import java.util.List;

public abstract class FocusableNode extends ModifierNode implements TraversableNode, PointerInputConsumer, LocalsNode {

    public boolean wasPressed;
    public CursorIcon focusProperties;
    public CursorSpecImpl owner;

    public FocusableNode(CursorSpecImpl owner, CursorIcon focusProperties) {
        this.focusProperties = focusProperties;
        this.owner = owner;
    }

    public final void requestTraversal() {
        ObjectRef found = new ObjectRef();
        NodeOps.visitAncestors(this, new NodeFinder(27, found));
        FocusableNode targetNode = (FocusableNode) found.value;
        CursorSpecImpl o;
        // Falls back to this node's owner when no ancestor is found or the found ancestor's owner
        // is null.
        if (targetNode == null || (o = targetNode.owner) == null) o = this.owner;
        onFocusChanged(o);
    }

    public abstract void onFocusChanged(CursorSpec o);

    public abstract boolean handlesKey(int i);

    @Override public final void onCancelPointerInput() {
        clearFocus();
    }

    @Override public final void onRemeasure() {
        clearFocus();
    }

    @Override public final void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        // Only the Main pass is handled; events on other passes are ignored.
        if (pass != PointerEventPass.Main) return;
        List changes = event.changes;
        int size = changes.size();
        for (int i = 0; i < size; i++) {
            // The first change whose type is handled decides the outcome. The event's own type
            // then picks press (4) or release (5), and the loop stops.
            if (handlesKey(((PointerInputChange) changes.get(i)).type)) {
                int type = event.type;
                if (type == 4) {
                    wasPressed = true;
                    updateFocusState();
                } else if (type == 5) {
                    clearFocus();
                }
                return;
            }
        }
    }

    public final void updateFocusState() {
        BooleanRef keyInputLost = new BooleanRef();
        // Starts true; requestTraversal runs only if the descendant visit leaves it true.
        keyInputLost.value = true;
        NodeOps.visitDescendants(this, new FlagVisitor(keyInputLost, 2));
        if (keyInputLost.value) requestTraversal();
    }

    /** The node lets go of its press or hover, as on leaving (clearFocus). */
    public final void release() {
        clearFocus();
    }

    public final void clearFocus() {
        // The guard makes repeated clearFocus calls no-ops until the next press. When the node is
        // detached, the flag is still reset but nothing is reported.
        if (wasPressed) {
            wasPressed = false;
            if (this.isAttached) {
                ObjectRef found = new ObjectRef();
                NodeOps.visitAncestors(this, new NodeFinder(1, found));
                FocusableNode targetNode = (FocusableNode) found.value;
                if (targetNode != null) {
                    targetNode.requestTraversal();
                } else {
                    onFocusChanged(null);
                }
            }
        }
    }

    @Override
    public final long measureInsets() {
        long dp = 10;
        long dp2 = 40;
        if (this.focusProperties != null) {
            ScreenDensity density = CoreSupport.requireLayoutNode(this).density;
            int base = InsetDefaults.BASE;
            // Packs 10, 40, 10 and 40 dp converted to pixels. For example, at density 2 that gives
            // 20, 80, 20 and 80 px. Without focusProperties, NONE is returned instead.
            return Packing.packInts(density.roundToPx((float) dp), density.roundToPx((float) dp2), density.roundToPx((float) dp), density.roundToPx((float) dp2));
        }
        return InsetDefaults.NONE;
    }
}
