package unnamed;

/** The home screen's dialogs as PairingScreen calls them: the confirm question and the toast (TopBars.kt). */
public final class Dialogs {
    private Dialogs() {
    }

    public static void confirmDialog(boolean visible, String title, String message, String confirmText, Provider2 onAccept, Provider2 onCancel,
            boolean destructive, Modifier modifier, Composer composer, int changed, int defaults) {
        HomePartsKt.ConfirmQuestion(visible, title, message, confirmText, onAccept, onCancel, destructive, composer, 0);
    }

    public static void toastHost(String toast, Provider2 onDismiss, Modifier modifier, Composer composer, int changed) {
        HomePartsKt.ToastHost(toast, onDismiss, composer, 0);
    }
}
