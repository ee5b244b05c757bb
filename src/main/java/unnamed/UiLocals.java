package unnamed;

/** The UI's composition locals under the holder name some screens read them by: the soft keyboard's controller (a KeyboardController). */
public final class UiLocals {
    /** What the host gives a lazy list's item animations: no host provides one. */
    public static final FlowSource platformService = new FlowSource(() -> null);
    /** Whether the composition is drawn for a layout preview (never in the app). */
    public static final FlowSource inspectionMode = new FlowSource(() -> Boolean.FALSE);

    private UiLocals() {
    }

    /** The view configuration (DragDefaults.config), a ViewConfig. */
    public static final FlowSource localViewConfiguration = DragDefaults.config;

    /** The density (CompositionLocals' LocalDensity: the host view). */
    public static final FlowSource density = CompositionLocals.LOCAL_DENSITY;

    /** The font family resolver; nothing provides one, so each reader gets the plain FontResolverImpl. */
    public static final FlowSource fontResolver = new FlowSource(FontResolverImpl::new);

    public static final FlowSource layoutDirection = CompositionLocals.LocalLayoutDirection;

    public static final FlowSource localKeyboard = new FlowSource(() -> CompositionLocals.fail("LocalSoftwareKeyboardController"));

    /** The pool of graphics layers a haze source records into (HazeSourceNode); by default one shared pool. */
    public static final FlowSource localLayerPool = new FlowSource(() -> LayerPool.of(UiLocals.class));
}
