package unnamed;

/** A span style (TextStyleSpec's full form with its defaults mask) under the name the stats card's hero time gives it. */
public final class TextSpanStyle extends TextStyleSpec {
    public TextSpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyleValue fontStyle, FontSynthesisValue fontSynthesis,
            Defaults4 family, String fontFeatureSettingsText, long letterSpacing, BaselineShiftValue baselineShift, TextIndentSpec transform,
            LocaleInfoList locales, long background, TextDirectionSpec decoration, Paint2 shadow, int mask) {
        super(color, fontSize, fontWeight, fontStyle, fontSynthesis, family, fontFeatureSettingsText, letterSpacing, baselineShift, transform,
                locales, background, decoration, shadow, mask);
    }
}
