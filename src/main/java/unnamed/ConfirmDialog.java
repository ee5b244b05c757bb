package unnamed;

/**
 * A question the app asks before it acts (MainViewModel.dialog and the screens' confirm callbacks):
 * its title, message and confirm label, whether the act is destructive, and what confirming runs.
 */
public final class ConfirmDialog {
    public final String title;
    public final String message;
    public final String confirmText;
    public final boolean destructive;
    public final Provider2 onConfirm;

    public ConfirmDialog(String title, String message, String confirmText, boolean destructive, Provider2 onConfirm) {
        this.title = title;
        this.message = message;
        this.confirmText = confirmText;
        this.destructive = destructive;
        this.onConfirm = onConfirm;
    }
}
