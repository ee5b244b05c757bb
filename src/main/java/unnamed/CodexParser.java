package unnamed;

/** The layout alignments and node setters that the screens take from here for their Rows and Columns. */
public abstract class CodexParser {
    /** A Row's children centred across its height. */
    public static final VerticalBiasAlignment VERTICAL_BIAS = Alignment.centerVertically;
    public static final VerticalBiasAlignment VERTICAL_BIAS_TOP = Alignment.top;
    /** A Row's children at its top (the default: ChipGroup's chips). */
    public static final VerticalBiasAlignment ROW_ALIGNMENT = Alignment.top;
    /** A Column's children at its start edge (the default). */
    public static final HorizontalBias HORIZONTAL_BIAS = UiConstants.start;
    public static final HorizontalBias start = UiConstants.start;
    public static final HorizontalBias centerHorizontally = UiConstants.centerHorizontally;
    public static final HorizontalBias HORIZONTAL_BIAS_START = UiConstants.start;
    public static final HorizontalBias defaultArrangement = UiConstants.start;
    /** A Box's content centred: the check mark's, the icon's and the label's boxes. */
    /** An image's alignment (TailscaleHelpers.ContentBadge). */
    public static final BiasAlignment CENTER = Alignment.CENTER;
    public static final BiasAlignment CHECK_BOX_ALIGNMENT = Alignment.CENTER;
    public static final BiasAlignment ICON_BOX_ALIGNMENT = Alignment.CENTER;
    public static final BiasAlignment LABEL_BOX_ALIGNMENT = Alignment.CENTER;
    /** A Box's content at its top start (the default: a chip's box in ChipGroup). */
    public static final BiasAlignment BOX_ALIGNMENT = Alignment.TOP_START;
    public static final NodeUpdater SetEmitter = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater SetModifier = ComposeConstants.SET_MODIFIER;
    public static final NodeUpdater SetCompositeLocals = ComposeConstants.SET_COMPOSITION_LOCALS;
    /** The node setters under the names PermissionModeScreens takes them by. */
    public static final NodeUpdater SET_MEASURE_POLICY = ComposeConstants.SET_MEASURE_POLICY, SET_MODIFIER = ComposeConstants.SET_MODIFIER,
            SET_COMPOSITION_LOCALS = ComposeConstants.SET_COMPOSITION_LOCALS;
    /** A node's key hash: the slot Applier.set keeps it in is all there is of it (the node holds none, as in Dimens.applyDimension). */
    public static final kotlin.jvm.functions.Function2 SET_HASH = (node, hash) -> kotlin.Unit.INSTANCE;
    /** The automations list's row of suggestions (ProviderListContent2): its cards at the top, and its node's setters. */
    public static final VerticalBiasAlignment icon = Alignment.top;
    public static final NodeUpdater header = ComposeConstants.SET_MEASURE_POLICY;
    public static final NodeUpdater content = ComposeConstants.SET_COMPOSITION_LOCALS;
    public static final NodeUpdater body = ComposeConstants.SET_MODIFIER;
    /** Where SemanticsMerger kind 19 records a launch; nothing in the first commit sets it. */
    public static LaunchRepository repository;
    /** An entry row's placement spec: none, as the project's lazy lists place their items without animating. */
    public static final Bounds itemSpec = null;

    /** A list entry's row (DateRowRenderer's default kind): its label, a tap handing the entry to onAction. */
    public static void showItem(ServiceRepository repository, String title, LayerStack2 entry, Modifier modifier,
            java.util.List items, Mapper2 onAction, Composer composer, int changed, int defaults) {
        Modifier row = FocusTraversalUtils.clickable(modifier, null, true, title, null, () -> onAction.map(entry), 0);
        TextComposables.text(entry.label(), Padding.padding(row, 16.0f, 10.0f), Typography.body, ColorPalette.text, 1, 2, composer, 0, 0);
    }
}
