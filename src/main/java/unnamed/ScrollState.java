package unnamed;

/**
 * The scroll position of a scrolling node, in pixels from 0 to maxValue; a change moves the
 * content at once.
 */
public final class ScrollState implements ln2 {
    public int value;
    public int maxValue;
    ModifierNode node;
    /** One scroll at a time (MultiStepCoroutine 8), and whether one runs now. */
    public final Mutator mutator = new Mutator();
    public final MutableState<Boolean> scrolling = AwakeUiKt.createMutableState(false);

    /** Scrolls by delta pixels within 0..maxValue and returns the part used. */
    public float scrollBy(float delta) {
        int target = Math.max(0, Math.min(maxValue, Math.round(value + delta)));
        int used = target - value;
        if (used != 0) {
            value = target;
            if (node != null) {
                node.invalidateMeasure();
            }
        }
        return used;
    }

    /** Whether a scroll under the mutator, a drag or a fling moves the scroll now (the last two its node's). */
    public boolean isScrollInProgress() {
        if (scrolling.getValue()) {
            return true;
        }
        if (!(node instanceof Scroll.ScrollNode)) {
            return false;
        }
        Scroll.ScrollNode scroll = (Scroll.ScrollNode) node;
        return scroll.dragging || scroll.flingJob != null && scroll.flingJob.isActive();
    }

    /** Scrolls by delta at once, outside any drag (what a nested child left), and returns the part used. */
    public float dispatchRawDelta(float delta) {
        return scrollBy(delta);
    }

    /** The state of the calling composable, kept across recompositions. */
    public static ScrollState remember(Composer composer) {
        Object state = composer.rememberedValue();
        if (!(state instanceof ScrollState)) {
            state = new ScrollState();
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }
}
