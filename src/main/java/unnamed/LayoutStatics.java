package unnamed;

/** The node setters and default alignments under the names some screens read them by. */
public final class LayoutStatics {
    public static final NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
    public static final NodeUpdater setLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final VerticalAlignment centerVertically = Alignment.centerVertically;
    public static final HorizontalBias startAlignment = UiConstants.alignStart;

    private LayoutStatics() {
    }
}
