package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.Collections;

/** Scrolling: content taller (or, horizontally, wider) than the node is moved by the state and dragged by touch. */
public abstract class Scroll {

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return modifier.andThen(new ScrollElement(state, false, null));
    }

    /** The same, with what a drag let go of does next (a lazy column's fling argument; null stops where the finger left). */
    public static Modifier verticalScroll(Modifier modifier, ScrollState state, FlingBehavior fling) {
        return modifier.andThen(new ScrollElement(state, false, fling));
    }

    /** The same along the width (a Row of attachments wider than the screen). */
    public static Modifier horizontalScroll(Modifier modifier, ScrollState state) {
        return modifier.andThen(new ScrollElement(state, true, null));
    }

    static final class ScrollElement extends ModifierNodeElement {
        final ScrollState state;
        final boolean horizontal;
        final FlingBehavior fling;

        ScrollElement(ScrollState state, boolean horizontal, FlingBehavior fling) {
            this.state = state;
            this.horizontal = horizontal;
            this.fling = fling;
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
            ((ScrollNode) node).horizontal = horizontal;
            ((ScrollNode) node).fling = fling;
            state.node = node;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ScrollElement && ((ScrollElement) other).state == state
                    && ((ScrollElement) other).horizontal == horizontal && ((ScrollElement) other).fling == fling;
        }

        @Override
        public int hashCode() {
            return state.hashCode();
        }
    }

    /**
     * Measures the content with unbounded height (width), shows the window at the state's value and
     * clips to it. A drag further than the touch slop (8 dp) that no inner node consumed scrolls; when it is let go,
     * the fling (if any) goes on from the drag's last velocity, until a new press stops it.
     */
    static final class ScrollNode extends ModifierNode implements LayoutModifierNode, DrawNode, PointerInputConsumer {
        ScrollState state;
        boolean horizontal;
        float dragged;
        boolean dragging;
        FlingBehavior fling;
        float velocity;
        long movedAt;
        kotlinx.coroutines.Job flingJob;
        /** Scrolls a requested rectangle of the content into the window. */
        final RequestAnimator bringIntoView = new RequestAnimator();

        @Override
        public TextSource measure(LayoutFactory scope, MeasurableChild measurable, long constraints) {
            PointOffset placeable = measurable.measure(horizontal
                    ? DensityUtils.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13)
                    : DensityUtils.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
            int width = SizeUtil.constrainWidth(placeable.width, constraints);
            int height = SizeUtil.constrainHeight(placeable.height, constraints);
            state.maxValue = Math.max(0, horizontal ? placeable.width - width : placeable.height - height);
            state.value = Math.min(state.value, state.maxValue);
            bringIntoView.measured(state, horizontal, horizontal ? width : height);
            bringIntoView.scope = coroutineScope();
            return scope.createLayoutWithoutOverride(width, height, Collections.emptyMap(), block -> {
                OffsetWriter.place(block, placeable, horizontal ? -state.value : 0, horizontal ? 0 : -state.value);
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
            if (change.pressed && !change.previousPressed && flingJob != null) {
                flingJob.cancel(null);
                flingJob = null;
            }
            if (!change.pressed || !change.previousPressed) {
                if (dragging && !change.pressed && fling != null) {
                    // A finger that stood still before it let go flings from rest.
                    float release = change.uptimeMillis - movedAt < 100 ? velocity : 0.0f;
                    flingJob = FlingBehavior.launch(getCoroutineScope(), fling, state, release);
                }
                dragging = false;
                dragged = 0.0f;
                return;
            }
            if (change.isConsumed()) {
                return;
            }
            int shift = horizontal ? 32 : 0;
            float delta = Float.intBitsToFloat((int) (change.previousPosition >>> shift)) - Float.intBitsToFloat((int) (change.position >>> shift));
            long elapsed = change.uptimeMillis - change.previousUptimeMillis;
            if (elapsed > 0) {
                velocity = delta * 1000.0f / elapsed;
            }
            movedAt = change.uptimeMillis;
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
