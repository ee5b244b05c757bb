package unnamed;

import android.text.Layout;

/**
 * A text's layout result: what it was laid out from, the laid-out paragraphs, and its size in pixels
 * (width in the high 32 bits, height in the low 32).
 */
public class DataResult {
    /** What it was laid out from, with its lines (the paragraphs, an Android Layout). */
    public final LayoutInput layoutInput;
    public final Object multiParagraph;
    public final long size;
    /** size under the name the typing bubble reads. */
    public final long sizeBits;
    /** size under the name FloatStateCallback reads. */
    public final long bounds;
    /** size under the name the session orbit reads. */
    public final long c;

    public DataResult(Object layoutInput, Object multiParagraph, long size) {
        this.layoutInput = new LayoutInput(layoutInput, (Layout) multiParagraph);
        this.multiParagraph = multiParagraph;
        this.size = size;
        this.sizeBits = size;
        this.bounds = size;
        this.c = size;
    }

    public float getLineLeft(int line) {
        return ((Layout) this.multiParagraph).getLineLeft(line);
    }

    public float getLineRight(int line) {
        return ((Layout) this.multiParagraph).getLineRight(line);
    }

    /** The box of the character at offset (Compose's getBoundingBox), in the laid-out text (an Android Layout, as a LayoutHolder reads it). */
    public RectF2 boundsAt(int offset) {
        return new LayoutHolder((Layout) multiParagraph).lines.boundsAt(offset);
    }
}
