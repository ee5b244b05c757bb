package unnamed;

import android.text.Layout;

/** A text field's laid-out text as its selection reads positions in it (packed offsets, x high): an Android Layout. */
public final class LayoutInfo extends TextLayout {
    public final Layout layout;

    public LayoutInfo(Layout layout) {
        this.layout = layout;
    }

    /** Whether position is over a line's text. */
    public boolean isOnText(long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (y < 0 || y >= this.layout.getHeight()) {
            return false;
        }
        int line = this.layout.getLineForVertical((int) y);
        return x >= this.layout.getLineLeft(line) && x <= this.layout.getLineRight(line);
    }

    /** The offset of the character nearest position (within the text's lines when coerce, as Layout always keeps it). */
    public int offsetAt(long position, boolean coerce) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        int line = this.layout.getLineForVertical((int) Math.max(0.0f, y));
        return this.layout.getOffsetForHorizontal(line, x);
    }

    @Override
    public RectF2 getCursorRect(int offset) {
        int line = this.layout.getLineForOffset(offset);
        float x = this.layout.getPrimaryHorizontal(offset);
        return new RectF2(x, this.layout.getLineTop(line), x, this.layout.getLineBottom(line));
    }

    @Override
    public ToggleStyle directionAt(int offset) {
        return this.layout.isRtlCharAt(offset) ? LayoutDirection.Rtl : LayoutDirection.Ltr;
    }
}
