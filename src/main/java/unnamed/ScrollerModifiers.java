/*
 * Turns a one-finger drag along one axis into scroll calls on a LazyDelegatingScroller.
 * lazyScrollModifier builds a DragElement holding the scroller and its flags, and the element's
 * create and update hand itself to a DragNode. On the main pass, the node sums the finger's moves
 * until they pass an 8 dp slop, then passes each move to the scroller (sign flipped when reversed)
 * and consumes the change. A lifted, newly pressed or already consumed pointer resets the slop
 * count.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

/** A drag along an orientation that scrolls a state rather than the node's own content (Scroll moves its content). */
public final class ScrollerModifiers {

    /** A drag past the touch slop scrolls the scroller while enabled; reverse hands it the opposite of the finger's move. */
    public static Modifier lazyScrollModifier(LazyDelegatingScroller scroller, LayoutParams orientation, boolean enabled, boolean reverse) {
        return new DragElement(scroller, orientation == LayoutParams.Horizontal, enabled, reverse);
    }

    static final class DragElement extends ModifierNodeElement {
        final LazyDelegatingScroller scroller;
        final boolean horizontal;
        final boolean enabled;
        final boolean reverse;

        DragElement(LazyDelegatingScroller scroller, boolean horizontal, boolean enabled, boolean reverse) {
            this.scroller = scroller;
            this.horizontal = horizontal;
            this.enabled = enabled;
            this.reverse = reverse;
        }

        @Override
        public ModifierNode create() {
            DragNode node = new DragNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((DragNode) node).element = this;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof DragElement && ((DragElement) other).scroller == scroller && ((DragElement) other).horizontal == horizontal
                    && ((DragElement) other).enabled == enabled && ((DragElement) other).reverse == reverse;
        }

        @Override
        public int hashCode() {
            // Mixes the scroller's hash with one distinct bit per flag; for example, horizontal
            // and enabled but not reversed adds 8 + 4 = 12.
            return scroller.hashCode() * 31 + (horizontal ? 8 : 0) + (enabled ? 4 : 0) + (reverse ? 2 : 0);
        }
    }

    static final class DragNode extends ModifierNode implements PointerInputConsumer {
        /**
         * Replaced by update, so each event reads the latest element's flags and scroller.
         */
        DragElement element;
        /**
         * Movement summed since the last reset; it only matters until the slop is crossed.
         */
        float dragged;
        boolean dragging;

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
            if (pass != PointerEventPass.Main || event.changes.isEmpty() || !element.enabled) {
                return;
            }
            PointerInputChange change = event.changes.get(0);
            // A change already consumed by another handler, or a pointer that is not down on both
            // this event and the last, ends the drag.
            if (!change.pressed || !change.previousPressed || change.isConsumed()) {
                onCancelPointerInput();
                return;
            }
            // The position packs x in the high 32 bits and y in the low 32, so the shift picks the
            // axis: 32 for horizontal, 0 for vertical.
            int shift = element.horizontal ? 32 : 0;
            float delta = Float.intBitsToFloat((int) (change.position >>> shift)) - Float.intBitsToFloat((int) (change.previousPosition >>> shift));
            // The first scroll hands over the whole summed distance, so the slop is not lost; at
            // density 1, moves of 5 and 5 px give 10 > 8, and the scroller gets 10.
            if (!dragging) {
                dragged += delta;
                if (Math.abs(dragged) <= layoutNode.density.toPx(8.0f)) {
                    return;
                }
                dragging = true;
                delta = dragged;
            }
            element.scroller.scrollBy(element.reverse ? -delta : delta);
            change.consume();
        }

        @Override
        public void onCancelPointerInput() {
            // Clears both fields so the next press must cross the slop again.
            dragging = false;
            dragged = 0.0f;
        }
    }
}
