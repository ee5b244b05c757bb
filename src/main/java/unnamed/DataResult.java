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

    /**
     * The box of the character at offset (Compose's getBoundingBox), from the laid-out text (an Android Layout): from
     * where it starts to where the next one does, over its line.
     */
    public RectF2 boundsAt(int offset) {
        android.text.Layout layout = (android.text.Layout) multiParagraph;
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float right = offset + 1 <= layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : left;
        return new RectF2(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }
}
