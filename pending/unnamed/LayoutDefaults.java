package unnamed;

public abstract class LayoutDefaults {
    /**
     * NaN in both components marks a size that has not been specified.
     */
    public static final Vector2DAnimation UnspecifiedSize = new Vector2DAnimation(Float.NaN, Float.NaN);
    public static final ScreenPair defaultSpring;
    public static final long packedThreshold;
    public static final ShadowElement thresholdSpec;
    /** The fraction fillMaxSize fills: the whole size. */
    public static final float fullFraction = 1f;

    static {
        ValueConverter3 vectorizer = new ValueConverter3(20);
        ValueConverter3 vectorizer2 = new ValueConverter3(21);
        defaultSpring = new ScreenPair(vectorizer, vectorizer2);

        int floatToIntBits = Float.floatToRawIntBits(0.01f);
        // Packs the raw bits of 0.01f into both 32-bit halves. The mask stops sign extension from
        // overwriting the high half.
        packedThreshold = (((long) Float.floatToRawIntBits(0.01f)) & 0xFFFFFFFFL) | (((long) floatToIntBits) << 32);
        thresholdSpec = new ShadowElement(new Bounds2(packedThreshold));
    }
}
