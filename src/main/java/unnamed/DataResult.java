package unnamed;

/**
 * A text's layout result: what it was laid out from, the laid-out paragraphs, and its size in pixels
 * (width in the high 32 bits, height in the low 32).
 */
public class DataResult {
    public final Object layoutInput;
    public final Object multiParagraph;
    public final long size;
    /** size under the name the typing bubble reads. */
    public final long sizeBits;
    /** size under the name FloatStateCallback reads. */
    public final long bounds;
    /** size under the name the session orbit reads. */
    public final long c;

    public DataResult(Object layoutInput, Object multiParagraph, long size) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.size = size;
        this.sizeBits = size;
        this.bounds = size;
        this.c = size;
    }

    /** The box of the character at offset (Compose's getBoundingBox), in the laid-out text (an Android Layout, as a LayoutHolder reads it). */
    public RectF2 boundsAt(int offset) {
        return new LayoutHolder((android.text.Layout) multiParagraph).lines.boundsAt(offset);
    }
}
