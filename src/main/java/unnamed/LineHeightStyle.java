package unnamed;

/**
 * Where a line's extra height goes (alignment: 0 all above the text, 1 all below) and which of the
 * paragraph's outer lines keep it (trim); mode 0 keeps the line height as given.
 */
public final class LineHeightStyle {
    public final float alignment;
    public final int trim;
    public final int mode;

    public LineHeightStyle(float alignment, int trim) {
        this(alignment, trim, 0);
    }

    public LineHeightStyle(float alignment, int trim, int mode) {
        this.alignment = alignment;
        this.trim = trim;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LineHeightStyle && ((LineHeightStyle) other).alignment == alignment
                && ((LineHeightStyle) other).trim == trim && ((LineHeightStyle) other).mode == mode;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(alignment) * 31 + trim) * 31 + mode;
    }
}
