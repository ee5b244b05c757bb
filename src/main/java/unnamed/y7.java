package unnamed;

/**
 * A dialog's disposable effect by kind. 0: shows the DialogWrapper; when the dialog leaves the
 * composition, DisposeActions kind 1 dismisses it and ends its composition.
 */
public final class y7 implements vs0 {
    public final DialogWrapper dialog;
    public final int kind;

    public y7(DialogWrapper dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object j(Object scope) {
        dialog.show();
        return new DisposeActions(1, dialog);
    }
}
