package unnamed;

import android.text.Layout;

/**
 * A text's Android Layout as LayoutCursor reads it: a line's end and an offset's primary and secondary horizontal position.
 * upstream asks for the position at the end of the line before when the offset starts a line (a wrapped line's end).
 */
public final class TextLayoutAdapter {
    public final Layout layout;

    public TextLayoutAdapter(Layout layout) {
        this.layout = layout;
    }

    public int getLineEnd(int line) {
        return layout.getLineEnd(line);
    }

    /** getLineEnd under the short name UtilsKt.findTextOffsetInRect calls. */
    public int f(int line) {
        return getLineEnd(line);
    }

    public float primaryHorizontal(int offset, boolean upstream) {
        int line = LayoutUtils.lineForOffset(layout, offset, upstream);
        return offset == layout.getLineEnd(line) && line != layout.getLineForOffset(offset)
                ? lineEnd(line) : layout.getPrimaryHorizontal(offset);
    }

    public float secondaryHorizontal(int offset, boolean upstream) {
        int line = LayoutUtils.lineForOffset(layout, offset, upstream);
        return offset == layout.getLineEnd(line) && line != layout.getLineForOffset(offset)
                ? lineEnd(line) : layout.getSecondaryHorizontal(offset);
    }

    private float lineEnd(int line) {
        return layout.getParagraphDirection(line) == Layout.DIR_RIGHT_TO_LEFT ? layout.getLineLeft(line) : layout.getLineRight(line);
    }
}
