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
}
