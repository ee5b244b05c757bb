package unnamed;

/** The colour a brush-coloured style answers: none given (Color.UNSPECIFIED), in the zero (sRGB) colour space. */
public final class ColorDefaults {
    public static final int SPACE = 0;
    public static final long DEFAULT = Color.UNSPECIFIED;

    /** The white that ColorUtils.convertToSrgb adapts an RGB space to: D50 (x 0.34567, y 0.3585). */
    public static final WhitePoint referenceWhitePoint = new WhitePoint(0.34567f, 0.3585f);

    /** A gradient brush (a Shader2) as the shader brush whose shader masks a blurred layer (ColorUtils.buildRenderEffect). */
    public static Shader2 toShaderBrush(Object gradient) {
        return (Shader2) gradient;
    }

    private ColorDefaults() {
    }
}
