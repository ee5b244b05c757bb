package unnamed;

/** Default alignments the screens take from this holder. */
public final class LayoutDefaults {
    private LayoutDefaults() {
    }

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
    /** The whole of the room, as a fill's fraction (ModelMapper.DrawableContent fills its box with the drawable). */
    public static final float fullFraction = 1.0f;

    /** Modifier.onFocusChanged: onFocusChanged gets the FocusState of the focus target after it each time it changes. */
    public static Modifier onFocusChanged(Modifier modifier, Mapper2 onFocusChanged) {
        return modifier.andThen(new FocusChangedElement(onFocusChanged));
    }
}
