package unnamed;

/** AppLocals under the short names AttachmentUi reads them by: a the message shower, c the app's coroutine scope. */
public final class jg {
    public static final FlowSource a = AppLocals.snackbar;
    public static final FlowSource c = AppLocals.scope;

    private jg() {
    }
}
