/*
 * Makes and refreshes the node behind Modifier.pointerInput. create builds a PointerInputNode from
 * both keys and the handler. update writes a newer element's values onto an existing node and
 * cancels its pointer input only when something changed. equals and hashCode use the same three
 * values, so elements that compare equal describe the same node state.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.Objects;

/** The element of Modifier.pointerInput: two keys and the handler; new keys restart the handler. */
public final class PointerInputElement extends ModifierNodeElement {
    public final Object key1;
    public final Object key2;
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }

    @Override
    public ModifierNode create() {
        return new PointerInputNode(key1, key2, handler);
    }

    @Override
    public void update(ModifierNode node) {
        PointerInputNode pointerNode = (PointerInputNode) node;
        // The comparison must run before the fields are overwritten, or the node's values would
        // always match. Keys compare by equals, with null equal to null. The handler compares by
        // reference, so a new handler instance counts as a change even if it acts the same.
        boolean restart = !Objects.equals(pointerNode.key, key1) || !Objects.equals(pointerNode.extraKey, key2)
                || pointerNode.handler != handler;
        pointerNode.key = key1;
        pointerNode.extraKey = key2;
        pointerNode.handler = handler;
        if (restart) {
            pointerNode.cancelPointerInput();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerInputElement && Objects.equals(key1, ((PointerInputElement) other).key1)
                && Objects.equals(key2, ((PointerInputElement) other).key2) && handler == ((PointerInputElement) other).handler;
    }

    @Override
    public int hashCode() {
        return Objects.hash(key1, key2, handler);
    }
}
