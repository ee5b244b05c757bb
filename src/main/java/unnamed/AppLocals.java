package unnamed;

/**
 * The app's composition locals for its screens: the app's coroutine scope, the snackbar (a
 * Function1 of the message), the navigator, the clipboard, the session client and
 * the account actions, the confirm shower. The app's root provides them; one that nobody provides fails when it is
 * read. The other names are the callers' spellings of the same locals.
 */
public final class AppLocals {
    public static final FlowSource scope = new FlowSource(() -> CompositionLocals.fail("LocalAppScope"));
    public static final FlowSource snackbar = new FlowSource(() -> CompositionLocals.fail("LocalShowMessage"));
    public static final FlowSource localNavigator = new FlowSource(() -> CompositionLocals.fail("LocalNavigator"));
    public static final FlowSource localClipboard = new FlowSource(() -> CompositionLocals.fail("LocalClipboard"));
    public static final FlowSource localSessionClient = new FlowSource(() -> CompositionLocals.fail("LocalSessionClient"));
    public static final FlowSource localAccountActions = new FlowSource(() -> CompositionLocals.fail("LocalAccountActions"));
    /** The confirm shower: a Function1 of the ConfirmDialog to ask before an act (the view model's pendingConfirm). */
    public static final FlowSource confirm = new FlowSource(() -> CompositionLocals.fail("LocalConfirm"));

    /**
     * The confirm shower under the name the glasses screen reads it by (its one reader: the list hands it to a
     * device's Disconnect, which asks first, DispatchTask variant 1); no screen opens a link through it.
     */
    public static final FlowSource openUrl = confirm;

    public static final FlowSource localScope = scope;
    public static final FlowSource localSnackbar = snackbar;

    private AppLocals() {
    }
}
