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
    /** A layout node's setters (ComposeConstants') under the names AttachmentListContent's tile sets them by. */
    public static final NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
    /** A Column's start (ComposeConstants.start). */
    public static final HorizontalBias start = ComposeConstants.start;
    /** The date strip's day cell (DateRowRenderer): its pill in the middle of the cell. */
    public static final BiasAlignment alignOuter = Alignment.CENTER;
    /** The day's pill: its label in the middle. */
    public static final BiasAlignment alignInner = Alignment.CENTER;
    /**
     * An attachment tile (AttachmentListContent): its Box stacks from the top start, the loading and retry icons sit in
     * the middle, the remove button in the top end corner.
     */
    public static final BiasAlignment boxAlignment = Alignment.TOP_START;
    public static final BiasAlignment iconAlignment = Alignment.CENTER;
    public static final BiasAlignment buttonAlignment = Alignment.TOP_END;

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

    /** Modifier.onFocusChanged: onFocusChanged gets the FocusState of the focus target after it each time it changes. */
    public static Modifier onFocusChanged(Modifier modifier, Mapper2 onFocusChanged) {
        return modifier.andThen(new FocusChangedElement(onFocusChanged));
    }
}
