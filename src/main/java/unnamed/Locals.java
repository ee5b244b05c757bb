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
}
