package unnamed;

/** The node setters and a Column's start alignment under the names ContentLambda reads them by. */
public final class UiNodeOps {
    public static final NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
    public static final NodeUpdater setCompositionLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final HorizontalBias start = UiConstants.start;

    private UiNodeOps() {
    }
}
