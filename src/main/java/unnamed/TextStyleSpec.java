package unnamed;

import java.util.Objects;

/**
 * The character part of a text style. Unset values are Color.UNSPECIFIED, TextUnit.UNSPECIFIED or
 * null; merge() lets the other style's set values win.
 */
public final class TextStyleSpec implements TextAnnotation {
    public final long color;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final Object family;
    public final String fontFeatureSettingsText;
    public final long letterSpacing;
    public final Object shadow;

    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, Object family, String fontFeatureSettingsText,
            long letterSpacing, Object shadow) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.family = family;
        this.fontFeatureSettingsText = fontFeatureSettingsText;
        this.letterSpacing = letterSpacing;
        this.shadow = shadow;
    }

    /**
     * The span style's full form with a defaults mask (bits as in TextStyle2's: 1 color, 2 fontSize,
     * 4 fontWeight, 0x20 family, 0x40 feature settings, 0x80 letterSpacing, 0x2000 shadow); the
     * style, synthesis, baseline shift, transform, locales, background and decoration given here
     * are not kept by this style.
     */
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, Object fontStyle, Object fontSynthesis,
            Object family, String fontFeatureSettingsText, long letterSpacing, Object baselineShift, Object transform,
            Object locales, long background, Object decoration, Object shadow, int mask) {
        this((mask & 1) != 0 ? Color.UNSPECIFIED : color, (mask & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 0x20) != 0 ? null : family,
                (mask & 0x40) != 0 ? null : fontFeatureSettingsText,
                (mask & 0x80) != 0 ? TextUnit.UNSPECIFIED : letterSpacing, (mask & 0x2000) != 0 ? null : shadow);
    }

    public TextStyleSpec merge(TextStyleSpec other) {
        if (other == null) {
            return this;
        }
        return new TextStyleSpec(other.color != Color.UNSPECIFIED ? other.color : color,
                !Float.isNaN(TextUnit.value(other.fontSize)) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.family != null ? other.family : family,
                other.fontFeatureSettingsText != null ? other.fontFeatureSettingsText : fontFeatureSettingsText,
                !Float.isNaN(TextUnit.value(other.letterSpacing)) ? other.letterSpacing : letterSpacing,
                other.shadow != null ? other.shadow : shadow);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec that = (TextStyleSpec) other;
        return that.color == color && that.fontSize == fontSize && that.letterSpacing == letterSpacing
                && Objects.equals(that.fontWeight, fontWeight) && Objects.equals(that.family, family)
                && Objects.equals(that.fontFeatureSettingsText, fontFeatureSettingsText) && Objects.equals(that.shadow, shadow);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, family, fontFeatureSettingsText, letterSpacing, shadow);
    }

    /** TextStyle2.copy under the name ComposeLambda calls it by. */
    public static TextStyle2 derive(TextStyle2 style, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Object family, int textAlign, long lineHeight, int mask) {
        return TextStyle2.copy(style, color, fontSize, fontWeight, letterSpacing, family, textAlign, lineHeight, mask);
    }
}
