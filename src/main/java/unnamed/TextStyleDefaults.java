package unnamed;

/** What HypernovaUtils.mergeTextStyle puts in a style's unset character values. */
public final class TextStyleDefaults {
    /** Black text. */
    public static final FontFamily defaultFontFamily = new FontFamily(Color.BLACK);
    public static final long defaultSize = TextUnit.sp(14f);
    /** No letter spacing (TextStyleSpec.lineHeight). */
    public static final long defaultLineHeight = TextUnit.sp(0f);
    public static final long defaultBackground = Color.TRANSPARENT;

    private TextStyleDefaults() {
    }
}
