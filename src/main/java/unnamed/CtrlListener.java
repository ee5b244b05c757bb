package unnamed;

/**
 * What the terminal view tells when an armed Ctrl has been used on a key (TerminalWebView.sendText).
 * Kind 29 (the terminal screen's): the Ctrl chip's armed flag, a MutableState, goes back to false.
 */
public final class CtrlListener {
    public final int kind;
    public final Object target;

    public CtrlListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onCtrlConsumed() {
        ((MutableState) target).setValue(Boolean.FALSE);
    }
}
