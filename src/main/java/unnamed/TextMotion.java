package unnamed;

/** How text is drawn when it moves: glyph positions scaled linearly (no hinting), and placed at subpixels. */
public final class TextMotion {
    /** Text that stays still: hinted glyphs on whole pixels. */
    public static final TextMotion DEFAULT = new TextMotion(false, false);

    public final boolean linear;
    public final boolean subpixel;

    public TextMotion(boolean linear, boolean subpixel) {
        this.linear = linear;
        this.subpixel = subpixel;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextMotion && ((TextMotion) other).linear == linear && ((TextMotion) other).subpixel == subpixel;
    }

    @Override
    public int hashCode() {
        return (linear ? 2 : 0) + (subpixel ? 1 : 0);
    }
}
