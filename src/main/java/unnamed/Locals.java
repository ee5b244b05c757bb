package unnamed;

/**
 * Composition locals under the names some screens give them: the context and the host view
 * (CompositionLocals'), and the density, which the host view is.
 */
public final class Locals {
    public static final FlowSource CONTEXT = CompositionLocals.LocalContext;
    public static final FlowSource VIEW = CompositionLocals.LocalView;
    public static final FlowSource density = CompositionLocals.LocalView;
    public static final FlowSource DENSITY = density;
    /** The UI's font resolver and layout direction, as a text field's minimum size reads them (ComposeLambda 21). */
    public static final FlowSource FONT_RESOLVER = UiLocals.fontResolver, LAYOUT_DIRECTION = UiLocals.layoutDirection;
    /** The configuration a node reads where it was composed (DispatchLambda2 1); no screen provides one, so it is null. */
    public static final FlowSource configLocal = new FlowSource(() -> null);
    /** AppLocals' message shower (a) and confirm shower (e: the voice key's and a provider's removal hand it a ConfirmDialog). */
    public static final FlowSource a = AppLocals.snackbar;
    public static final FlowSource e = AppLocals.confirm;
    /** AppLocals' app scope, navigator (ThemeTokens) and message shower under the changes view's names. */
    public static final FlowSource scope = AppLocals.scope, SCOPE = AppLocals.scope;
    public static final FlowSource theme = AppLocals.localNavigator;
    public static final FlowSource actions = AppLocals.snackbar;
    /** The message shower (ACTION) and the confirm shower (SECONDARY_ACTION) as an automation's runs section reads them. */
    public static final FlowSource ACTION = AppLocals.snackbar, SECONDARY_ACTION = AppLocals.confirm;

    private Locals() {
    }

    /** The app's root (NotificationPermissionContent 1): the screens, and the notification permission asked for (askNotifications). */
    public static void collect(ViewModelHolder viewModel, Provider2 askNotifications, Composer composer, int changed) {
        MainScreenContentKt.App((MainViewModel) viewModel, askNotifications, composer, 0);
    }

    /**
     * The panel of a paired app under the home screen's top bars (HomePartsKt.PairedPanel): the link's state (a tap shows the
     * details: onDetails; extraState holds whether they show), the tabs (the tab in tabState), the stats and usage links (the navigator's stats and usage routes), the sessions by project (a tap hands the id to onAction)
     * and the automations and settings tabs (an automation, or "" for a new one, opens as the painter's selected automation).
     */
    public static void pairedPanel(ApiRepository repository, MainViewModel painter, EditKey editKey, int logSize, Modifier modifier,
            MotionSpec animationSpec, AlphaState alphaState, EditAction editAction, Mapper2 onAction, PanelState panelState,
            Provider2 onDetails, MutableState tabState, MutableState extraState, Composer composer, int changed) {
        // The tab header (ScreenContentLambda 1): a new session (SessionLauncher, as MainActivity's NEW_SESSION asks for one) on
        // the sessions tab, a new automation (the editor of none) on the automations one, then the tabs.
        ScreenContentLambda header = new ScreenContentLambda(0.0f, (Provider2) () -> {
            SessionLauncher.newSession(null, null);
            return kotlin.Unit.INSTANCE;
        }, (ServiceRepository) repository, (TriFunction) (first, second, third) -> {
            painter.selectedAutomation.setValue("");
            return kotlin.Unit.INSTANCE;
        }, tabState);
        HomePartsKt.PairedPanel((ServiceRepository) repository, painter, onAction, onDetails, tabState, () -> {
            painter.navigator.openStats();
            return kotlin.Unit.INSTANCE;
        }, () -> {
            painter.navigator.openUsage();
            return kotlin.Unit.INSTANCE;
        }, header, extraState, composer, 0);
    }

    /**
     * The composable that LambdaWrapper 5 runs again over the view model and a tap; its body is in no file of the first
     * commit and nothing builds that kind, so it emits nothing (13:20 decision: its plainest form).
     */
    public static void set(Painter2 viewModel, Provider2 onClick, Composer composer, int changed) {
    }
}
