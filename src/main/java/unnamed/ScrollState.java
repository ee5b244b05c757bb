package unnamed;

/**
 * The scroll position of a scrolling node, in pixels from 0 to maxValue; a change moves the
 * content at once.
 */
public final class ScrollState implements ln2 {
    public int value;
    public int maxValue;
    ModifierNode node;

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
