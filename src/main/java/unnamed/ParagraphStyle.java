/*
 * Holds paragraph formatting values and combines two of them. In merge, each field the argument
 * sets wins, and each field it leaves unset keeps this style's value. An int field counts as unset
 * at 0 and an object field at null. The line height counts as unset when TextUnit.value of it is
 * NaN. equals and hashCode both cover all nine fields, so two merges that end with the same values
 * are equal.
 */
package unnamed;

/**
 * The paragraph part of a text style: alignment (0 unset, 1 left, 2 right, 3 center), text direction
 * (0 unset), line height, first-line and rest-line indent, the platform's options, the line height's
 * placement, line break and hyphens strategies (0 unset) and the text motion. Null or unset values
 * take the other style's in a merge.
 */
public final class ParagraphStyle implements ParagraphAnnotation {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndent textIndent;
    public final PlatformStyle platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotion textMotion;

    public ParagraphStyle(int textAlign, int textDirection, long lineHeight, TextIndent textIndent, PlatformStyle platformStyle,
            LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotion textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
    }

    /**
     * Only alignment and line height are set here; the other ints are 0 and the object parts null.
     * When this style is the argument of a merge, those fields come from the receiving style.
     */
    public ParagraphStyle(int textAlign, long lineHeight) {
        this(textAlign, 0, lineHeight, null, null, null, 0, 0, null);
    }

    /**
     * A null argument returns this same instance; otherwise a new style is built. Example: with
     * this textAlign 3 and other textAlign 0 the result keeps 3, while other textAlign 1 gives 1.
     */
    public ParagraphStyle merge(ParagraphStyle other) {
        if (other == null) {
            return this;
        }
        return new ParagraphStyle(other.textAlign != 0 ? other.textAlign : textAlign,
                other.textDirection != 0 ? other.textDirection : textDirection,
                !Float.isNaN(TextUnit.value(other.lineHeight)) ? other.lineHeight : lineHeight,
                other.textIndent != null ? other.textIndent : textIndent,
                other.platformStyle != null ? other.platformStyle : platformStyle,
                other.lineHeightStyle != null ? other.lineHeightStyle : lineHeightStyle,
                other.lineBreak != 0 ? other.lineBreak : lineBreak, other.hyphens != 0 ? other.hyphens : hyphens,
                other.textMotion != null ? other.textMotion : textMotion);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ParagraphStyle)) {
            return false;
        }
        ParagraphStyle that = (ParagraphStyle) other;
        // Line height is compared as its raw long, not through TextUnit.value; the object parts go
        // through Equality.areEqual.
        return that.textAlign == textAlign && that.textDirection == textDirection && that.lineHeight == lineHeight
                && Equality.areEqual(that.textIndent, textIndent) && Equality.areEqual(that.platformStyle, platformStyle)
                && Equality.areEqual(that.lineHeightStyle, lineHeightStyle) && that.lineBreak == lineBreak
                && that.hyphens == hyphens && Equality.areEqual(that.textMotion, textMotion);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal styles get equal hashes.
        return java.util.Objects.hash(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle,
                lineBreak, hyphens, textMotion);
    }
}
