package unnamed;

import android.text.Layout;

/** A text field's laid-out text, an Android Layout (DataHolder.value): the caret at an offset spans its line. */
public final class TextLayoutData implements TextLayoutInfo {
    public final Layout layout;

    public TextLayoutData(Layout layout) {
        this.layout = layout;
    }

    @Override
    public RectF2 cursorRect(int offset) {
        int line = this.layout.getLineForOffset(offset);
        float x = this.layout.getPrimaryHorizontal(offset);
        return new RectF2(x, this.layout.getLineTop(line), x, this.layout.getLineBottom(line));
    }
}
