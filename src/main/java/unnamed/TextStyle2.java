package unnamed;

/**
 * A text style: character attributes (spanStyle) and paragraph attributes (paragraphStyle).
 *
 * <p>The long constructor and copy take, in this order, colour, font size, weight, family, font
 * feature settings, letter spacing, shadow, text alignment and line height; a set bit of mask
 * leaves that value unset (copy: as in the style copied), bit by bit as in the full style: 0
 * colour, 1 font size, 2 weight, 5 family, 6 feature settings, 7 letter spacing, 13 shadow, 15
 * alignment, 17 line height.
 */
public final class TextStyle2 extends b83 implements TextStyle, TypeStyle {
    public final TextStyleSpec spanStyle;
    public final ParagraphStyle paragraphStyle;
    /** spanStyle and paragraphStyle under the names HypernovaUtils.mergeTextStyle reads. */
    public final TextStyleSpec spec;
    public final ParagraphStyle paragraph;
    /** Android's own settings of the style (null: none). */
    public final DrawStyle2 drawStyle;
    /** spanStyle under the name the selectable text's element (LayoutElement) compares. */
    public final TextStyleSpec base;

    public TextStyle2(TextStyleSpec spanStyle, ParagraphStyle paragraphStyle, DrawStyle2 drawStyle) {
        this.spanStyle = spanStyle;
        this.a = spanStyle;
        this.paragraphStyle = paragraphStyle;
        this.spec = spanStyle;
        this.paragraph = paragraphStyle;
        this.drawStyle = drawStyle;
        this.base = spanStyle;
    }

    public TextStyle2(TextStyleSpec spanStyle, ParagraphStyle paragraphStyle) {
        this(spanStyle, paragraphStyle, null);
    }

    public TextStyle2(long color, long fontSize, FontWeight fontWeight, Defaults4 family, String fontFeatureSettings,
            long letterSpacing, Paint2 shadow, int textAlign, long lineHeight, int mask) {
        this(new TextStyleSpec(color, fontSize, fontWeight, null, null, family, fontFeatureSettings, letterSpacing, null,
                        null, null, 0L, null, shadow, mask & (1 | 2 | 4 | 0x20 | 0x40 | 0x80 | 0x2000) | 0x1f18),
                new ParagraphStyle((mask & 0x8000) != 0 ? 0 : textAlign,
                        (mask & 0x20000) != 0 ? TextUnit.UNSPECIFIED : lineHeight));
    }

    /** The empty style: every value unspecified (TextStyle()). */
    public TextStyle2() {
        this(0L, 0L, null, null, null, 0L, null, 0, 0L, 1 | 2 | 4 | 0x20 | 0x40 | 0x80 | 0x2000 | 0x8000 | 0x20000);
    }

    /** copy under the name the time sheet calls. */
    public static TextStyle2 merge(TextStyle2 style, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Defaults4 family, int textAlign, long lineHeight, int mask) {
        return copy(style, color, fontSize, fontWeight, letterSpacing, family, textAlign, lineHeight, mask);
    }

    /** The style with the values given replaced; mask as for the constructor, family and shadow stay. */
    public static TextStyle2 copy(TextStyle2 style, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Defaults4 family, int textAlign, long lineHeight, int mask) {
        TextStyle2 changes = new TextStyle2(color, fontSize, fontWeight, family, null, letterSpacing, null, textAlign,
                lineHeight, mask | 0x2040);
        return style.merge(changes);
    }

    /** This style with the other's set values on top. */
    public TextStyle2 merge(TextStyle2 other) {
        if (other == null) {
            return this;
        }
        return new TextStyle2(spanStyle.merge(other.spanStyle), paragraphStyle.merge(other.paragraphStyle),
                other.drawStyle != null ? other.drawStyle : drawStyle);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyle2 && ((TextStyle2) other).spanStyle.equals(spanStyle)
                && ((TextStyle2) other).paragraphStyle.equals(paragraphStyle)
                && java.util.Objects.equals(((TextStyle2) other).drawStyle, drawStyle);
    }

    @Override
    public int hashCode() {
        return spanStyle.hashCode() * 31 + paragraphStyle.hashCode();
    }
}
