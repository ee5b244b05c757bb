package unnamed;

/**
 * A text style's foreground: the colour its glyphs are filled with (Color.UNSPECIFIED when the style
 * leaves it to the style beneath). HypernovaUtils.mergeTextStyle names it FontFamily and reads it as
 * TextStyleSpec.family.
 */
public final class FontFamily {
    /** The foreground a style leaves unset. */
    public static final FontFamily UNSPECIFIED = new FontFamily(Color.UNSPECIFIED);

    public final long color;

    public FontFamily(long color) {
        this.color = color;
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
