package unnamed;

/** The colour a brush-coloured style answers: none given (Color.UNSPECIFIED), in the zero (sRGB) colour space. */
public final class ColorDefaults {
    public static final int SPACE = 0;
    public static final long DEFAULT = Color.UNSPECIFIED;

    private ColorDefaults() {
    }
}
