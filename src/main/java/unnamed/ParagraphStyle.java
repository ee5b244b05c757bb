package unnamed;

/** The paragraph part of a text style: alignment (0 unset, 1 left, 2 right, 3 center) and line height. */
public final class ParagraphStyle {
    public final int textAlign;
    public final long lineHeight;

    public ParagraphStyle(int textAlign, long lineHeight) {
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    public ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return new ParagraphStyle(other.textAlign != 0 ? other.textAlign : textAlign,
                !Float.isNaN(TextUnit.value(other.lineHeight)) ? other.lineHeight : lineHeight);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ParagraphStyle && ((ParagraphStyle) other).textAlign == textAlign
                && ((ParagraphStyle) other).lineHeight == lineHeight;
    }

    @Override
    public int hashCode() {
        return textAlign * 31 + Long.hashCode(lineHeight);
    }
}
