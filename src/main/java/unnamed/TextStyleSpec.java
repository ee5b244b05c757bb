package unnamed;

import java.util.Objects;

/**
 * The character part of a text style. Unset values are Color.UNSPECIFIED, TextUnit.UNSPECIFIED or
 * null; merge() lets the other style's set values win.
 *
 * <p>The fields carry the names HypernovaUtils.mergeTextStyle reads them by: family is the
 * foreground (its colour is also color), fontFeatures the font family, lineHeight the letter
 * spacing, letterSpacing the baseline shift, textIndentSpec the geometric transform, textDirection
 * the decoration, paint the shadow and decorations the draw style.
 */
public class TextStyleSpec extends ey2 implements TextAnnotation {
    public final FontFamily family;
    public final long color;
    public final long fontSize;
    /** fontSize under the name RouteChip reads. */
    public final long h;
    public final FontWeight fontWeight;
    public final FontStyleValue fontStyle;
    public final FontSynthesisValue fontSynthesis;
    public final Defaults4 fontFeatures;
    public final String fontFeatureSettingsText;
    public final long lineHeight;
    public final SpacingValue letterSpacing;
    public final TextIndentSpec textIndentSpec;
    public final LocaleInfoList locales;
    public final long backgroundColor;
    public final TextDirectionSpec textDirection;
    public final Paint2 paint;
    public final DrawStyleSpec decorations;
    /** The font part (family, weight, style, synthesis), as a text field's minimum size reads it (ComposeLambda 21). */
    public final SpanSpec span;

    public TextStyleSpec(FontFamily family, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis, Defaults4 fontFeatures, String fontFeatureSettingsText, long lineHeight,
            SpacingValue letterSpacing, TextIndentSpec textIndentSpec, LocaleInfoList locales, long backgroundColor,
            TextDirectionSpec textDirection, Paint2 paint, DrawStyleSpec decorations) {
        this.family = family;
        this.color = family.color;
        this.fontSize = fontSize;
        this.h = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFeatures = fontFeatures;
        this.span = new SpanSpec(new FontFamilyRef(fontFeatures), fontWeight, fontStyle, fontSynthesis);
        this.fontFeatureSettingsText = fontFeatureSettingsText;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.textIndentSpec = textIndentSpec;
        this.locales = locales;
        this.backgroundColor = backgroundColor;
        this.textDirection = textDirection;
        this.paint = paint;
        this.decorations = decorations;
        // as an ey2 (the carried text paint)
        this.a = family.color == Color.UNSPECIFIED ? fv1.B : family;
        this.m = textDirection;
        this.n = paint;
        this.o = decorations;
    }

    /**
     * The span style's full form with a defaults mask: a set bit leaves that value unset (0 color,
     * 1 fontSize, 2 fontWeight, 3 style, 4 synthesis, 5 family, 6 feature settings, 7 letter spacing,
     * 8 baseline shift, 9 transform, 10 locales, 11 background, 12 decoration, 13 shadow).
     */
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle,
            FontSynthesisValue fontSynthesis, Defaults4 family, String fontFeatureSettingsText, long letterSpacing,
            BaselineShiftValue baselineShift, TextIndentSpec transform, LocaleInfoList locales, long background,
            TextDirectionSpec decoration, Paint2 shadow, int mask) {
        this(new FontFamily((mask & 1) != 0 ? Color.UNSPECIFIED : color), (mask & 2) != 0 ? TextUnit.UNSPECIFIED : fontSize,
                (mask & 4) != 0 ? null : fontWeight, (mask & 8) != 0 ? null : fontStyle,
                (mask & 0x10) != 0 ? null : fontSynthesis, (mask & 0x20) != 0 ? null : family,
                (mask & 0x40) != 0 ? null : fontFeatureSettingsText,
                (mask & 0x80) != 0 ? TextUnit.UNSPECIFIED : letterSpacing,
                (mask & 0x100) != 0 ? null : SpacingValue.of(baselineShift), (mask & 0x200) != 0 ? null : transform,
                (mask & 0x400) != 0 ? null : locales, (mask & 0x800) != 0 ? Color.UNSPECIFIED : background,
                (mask & 0x1000) != 0 ? null : decoration, (mask & 0x2000) != 0 ? null : shadow, null);
    }

    public TextStyleSpec merge(TextStyleSpec other) {
        if (other == null) {
            return this;
        }
        return new TextStyleSpec(other.color != Color.UNSPECIFIED ? other.family : family,
                !Float.isNaN(TextUnit.value(other.fontSize)) ? other.fontSize : fontSize,
                other.fontWeight != null ? other.fontWeight : fontWeight,
                other.fontStyle != null ? other.fontStyle : fontStyle,
                other.fontSynthesis != null ? other.fontSynthesis : fontSynthesis,
                other.fontFeatures != null ? other.fontFeatures : fontFeatures,
                other.fontFeatureSettingsText != null ? other.fontFeatureSettingsText : fontFeatureSettingsText,
                !Float.isNaN(TextUnit.value(other.lineHeight)) ? other.lineHeight : lineHeight,
                other.letterSpacing != null ? other.letterSpacing : letterSpacing,
                other.textIndentSpec != null ? other.textIndentSpec : textIndentSpec,
                other.locales != null ? other.locales : locales,
                other.backgroundColor != Color.UNSPECIFIED ? other.backgroundColor : backgroundColor,
                other.textDirection != null ? other.textDirection : textDirection,
                other.paint != null ? other.paint : paint,
                other.decorations != null ? other.decorations : decorations);
    }

    /** equals under the name the selectable text's element (LayoutElement) compares styles by. */
    public boolean isEquivalent(TextStyleSpec other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextStyleSpec)) {
            return false;
        }
        TextStyleSpec that = (TextStyleSpec) other;
        return that.color == color && that.fontSize == fontSize && that.lineHeight == lineHeight
                && that.backgroundColor == backgroundColor && Objects.equals(that.fontWeight, fontWeight)
                && Objects.equals(that.fontStyle, fontStyle) && Objects.equals(that.fontSynthesis, fontSynthesis)
                && Objects.equals(that.fontFeatures, fontFeatures)
                && Objects.equals(that.fontFeatureSettingsText, fontFeatureSettingsText)
                && Objects.equals(that.letterSpacing, letterSpacing) && Objects.equals(that.textIndentSpec, textIndentSpec)
                && Objects.equals(that.locales, locales) && Objects.equals(that.textDirection, textDirection)
                && Objects.equals(that.paint, paint) && Objects.equals(that.decorations, decorations);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFeatures, fontFeatureSettingsText,
                lineHeight, letterSpacing, textIndentSpec, locales, backgroundColor, textDirection, paint, decorations);
    }

    /** TextStyle2.copy under the name ComposeLambda calls it by. */
    public static TextStyle2 derive(TextStyle2 style, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            Defaults4 family, int textAlign, long lineHeight, int mask) {
        return TextStyle2.copy(style, color, fontSize, fontWeight, letterSpacing, family, textAlign, lineHeight, mask);
    }
}
