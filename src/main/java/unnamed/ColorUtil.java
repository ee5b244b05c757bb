package unnamed;

/** Color's helpers under the name SharedLambda variant 8 calls them by (ColorUtil.withAlpha is Color.withAlpha). */
public final class ColorUtil extends Color {
    private ColorUtil() {
        super(Color.UNSPECIFIED);
    }
}
