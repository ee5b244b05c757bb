package unnamed;

import android.text.Layout;

/** A text field's laid-out text (Selection2.layout): its lines, an Android Layout, give each character's box. */
public final class LayoutHolder {
    public final Lines lines;

    public LayoutHolder(Layout layout) {
        this.lines = new Lines(layout);
    }

    public static final class Lines {
        public final Layout layout;

        Lines(Layout layout) {
            this.layout = layout;
        }

        /** The box of the character at offset: from its left to the next one's, over its line. */
        public RectF2 boundsAt(int offset) {
            int line = this.layout.getLineForOffset(offset);
            float left = this.layout.getPrimaryHorizontal(offset);
            int next = offset + 1;
            float right = next <= this.layout.getText().length() && this.layout.getLineForOffset(next) == line
                    ? this.layout.getPrimaryHorizontal(next) : this.layout.getLineRight(line);
            return new RectF2(left, this.layout.getLineTop(line), right, this.layout.getLineBottom(line));
        }
    }
}
