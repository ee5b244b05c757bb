package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.Collections;

/** Scrolling: content taller than the node is moved by the state and dragged by touch. */
public abstract class Scroll {

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return modifier.andThen(new ScrollElement(state));
    }

    static final class ScrollElement extends ModifierNodeElement {
        final ScrollState state;

        ScrollElement(ScrollState state) {
            this.state = state;
        }

        @Override
        public ModifierNode create() {
            ScrollNode node = new ScrollNode();
            update(node);
            return node;
        }

        @Override
        public void update(ModifierNode node) {
            ((ScrollNode) node).state = state;
            state.node = node;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScrollElement && ((ScrollElement) other).state == state;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }

    /**
     * Measures the content with unbounded height, shows the window at the state's value and
     * clips to it. A drag further than the touch slop (8 dp) that no inner node consumed scrolls.
     */
    static final class ScrollNode extends ModifierNode implements LayoutModifierNode, DrawNode, PointerInputConsumer {
        ScrollState state;
        float dragged;
        boolean dragging;

        @Override
        public TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
            PointOffset placeable = measurable.measure(DensityUtils.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
            int width = SizeUtil.constrainWidth(placeable.width, constraints);
            int height = SizeUtil.constrainHeight(placeable.height, constraints);
            state.maxValue = Math.max(0, placeable.height - height);
            state.value = Math.min(state.value, state.maxValue);
            return scope.createLayoutWithoutOverride(width, height, Collections.emptyMap(), block -> {
                OffsetWriter.place(block, placeable, 0, -state.value);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void draw(DrawScope scope) {
            int save = scope.canvas.save();
            scope.canvas.clipRect(0.0f, 0.0f, scope.width, scope.height);
            scope.drawContent();
            scope.canvas.restoreToCount(save);
        }

        @Override
        public void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
            if (pass != PointerEventPass.Main || event.changes.isEmpty()) {
                return;
            }
            PointerInputChange change = event.changes.get(0);
            if (!change.pressed || !change.previousPressed) {
                dragging = false;
                dragged = 0.0f;
                return;
            }
            if (change.isConsumed()) {
                return;
            }
            float delta = Float.intBitsToFloat((int) change.previousPosition) - Float.intBitsToFloat((int) change.position);
            if (!dragging) {
                dragged += delta;
                if (Math.abs(dragged) <= layoutNode.density.toPx(8.0f)) {
                    return;
                }
                dragging = true;
                delta = dragged;
            }
            state.scrollBy(delta);
            change.consume();
        }

        @Override
        public void onCancelPointerInput() {
            dragging = false;
            dragged = 0.0f;
        }
    }
}
