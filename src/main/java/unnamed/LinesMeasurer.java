package unnamed;

/**
 * A single-line text field's scroll (TextFieldScroll.lines): scrollOffset, how far its text is scrolled; measure keeps
 * the cursor in view within what the text can scroll.
 */
public final class LinesMeasurer {
    public final MutableState<Float> scrollOffset = new MutableState<>(0.0f);

    /** Scrolls just enough that the cursor's box shows in a container of the given size over text of textSize. */
    public void measure(Orientation orientation, RectF2 cursor, int containerSize, int textSize) {
        float start = orientation == Orientation.Horizontal ? cursor.left : cursor.top;
        float end = orientation == Orientation.Horizontal ? cursor.right : cursor.bottom;
        float offset = this.scrollOffset.getValue();
        if (start < offset) {
            offset = start;
        } else if (end > offset + containerSize) {
            offset = end - containerSize;
        }
        this.scrollOffset.setValue(Math.max(0.0f, Math.min(offset, Math.max(0, textSize - containerSize))));
    }
}
