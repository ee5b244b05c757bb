package unnamed;

/**
 * A view model's act as PairingScreen hands it on, by kind: 0 the confirm dialog's cancel (the question goes), 1 the link
 * prompt's demo (the app runs on the demo computer), 2 the pairing banner's tap (the settings, where the computer is).
 */
public final class PainterCallback implements PairingScreen.ActionCallback {
    public final MainViewModel painter;
    public final int kind;

    public PainterCallback(MainViewModel painter, int kind) {
        this.painter = painter;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                painter.pendingConfirm.setValue(null);
                break;
            case 1:
                painter.setDemoMode(true);
                break;
            default:
                painter.navigator.route.setValue(Navigator.SETTINGS);
                break;
        }
        return UnitSingleton.INSTANCE;
    }
}
