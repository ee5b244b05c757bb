package unnamed;

/** The composer's empty slot, the node setters and a Column's start alignment under the names some screens take them by. */
public abstract class ComposerConstants {
    public static final Object EMPTY = EmptyMarker.EMPTY;
    public static final Object a = EmptyMarker.EMPTY;
    public static final NodeUpdater setModifier = ComposeConstants.SET_MODIFIER;
    public static final NodeUpdater setMeasurePolicy = ComposeConstants.SET_MEASURE_POLICY;
    /** The setter Strings.setLocalsAndHash is handed (the node's composition locals). */
    public static final NodeUpdater setCompositeKeyHash = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final HorizontalBias start = UiConstants.start;
    /** LocalDensity and LocalWindowInfo as PairingScreen reads them: the host view (a Density, and the window's size). */
    public static final FlowSource density = CompositionLocals.LOCAL_DENSITY;
    public static final FlowSource windowInfo = CompositionLocals.LocalView;
}
