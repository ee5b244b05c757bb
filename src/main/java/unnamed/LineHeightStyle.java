package unnamed;

/**
 * Where a line's extra height goes (alignment: 0 all above the text, 1 all below) and which of the
 * paragraph's outer lines keep it (trim).
 */
public final class LineHeightStyle {
    public final float alignment;
    public final int trim;

    public LineHeightStyle(float alignment, int trim) {
        this.alignment = alignment;
        this.trim = trim;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineHeightStyle && ((LineHeightStyle) other).alignment == alignment
                && ((LineHeightStyle) other).trim == trim;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(alignment) * 31 + trim;
    }
}
