package unnamed;

/**
 * PairingScreen's remembered callbacks, by kind: 6 the top bars' report that their stops moved (the glass indicator's offset
 * takes the long state's value), 7 a pairing seen through (the pair flow closes, then the screen's own callback runs), 8 the
 * confirm dialog's accept (the question goes, then what it asked about runs).
 */
public final class Action2Impl implements PairingScreen.ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public Action2Impl(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                ((AlphaState) first).setValue(((Number) ((State) second).getValue()).floatValue());
                break;
            case 7:
                ((MainViewModel) first).closePairFlow();
                ((Provider2) second).invoke();
                break;
            default:
                ((MainViewModel) first).pendingConfirm.setValue(null);
                ((ConfirmDialog) second).onConfirm.invoke();
                break;
        }
        return UnitSingleton.INSTANCE;
    }
}
