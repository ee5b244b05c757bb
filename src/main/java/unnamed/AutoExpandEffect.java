package unnamed;

/**
 * The chat panel's error effect (ChatPanelKt.buildChatState, kind 1, the only kind), launched again when the status
 * turns to or from an error and when the error's explicit expand changes. No timer hides an error: while the status
 * is an error it is shown (its hidden flag cleared), and once the error is gone its explicit expand is dropped, so
 * the next error starts folded. Both flags are remembered per session id.
 */
public final class AutoExpandEffect implements Callback2 {
    public final int kind;
    public final tu1 errorHidden;
    public final tu1 errorExpanded;
    public final boolean isError;

    public AutoExpandEffect(int kind, Object completion, State errorHidden, State errorExpanded, boolean isError) {
        this.kind = kind;
        this.errorHidden = (tu1) errorHidden;
        this.errorExpanded = (tu1) errorExpanded;
        this.isError = isError;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (isError) {
            errorHidden.setValue(Boolean.FALSE);
        } else {
            errorExpanded.setValue(Boolean.FALSE);
        }
        return UnitSingleton.INSTANCE;
    }
}
