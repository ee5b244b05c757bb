package unnamed;

/**
 * A text style's foreground: the colour its glyphs are filled with (Color.UNSPECIFIED when the style
 * leaves it to the style beneath). HypernovaUtils.mergeTextStyle names it FontFamily and reads it as
 * TextStyleSpec.family.
 */
public final class FontFamily implements a73 {
    /** The foreground a style leaves unset. */
    public static final FontFamily UNSPECIFIED = new FontFamily(Color.UNSPECIFIED);

    public final long color;

    public FontFamily(long color) {
        this.color = color;
    }

    /** a73: the colour, no brush, the colour's alpha. */
    @Override
    public long a() {
        return color;
    }

    @Override
    public cv b() {
        return null;
    }

    @Override
    public float d() {
        return f10.d(color);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontFamily && ((FontFamily) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }
}
