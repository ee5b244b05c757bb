package unnamed;

/** The mode warning's confirm (kind 1, the only kind): the pending mode is chosen and no longer pending. */
public final class ConfirmModeLambda implements Callback0 {
    public final int kind;
    public final Callback1 onSelect;
    public final MutableValue pendingMode;
    public final String pending;

    public ConfirmModeLambda(int kind, Callback1 onSelect, MutableValue pendingMode, String pending) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.pendingMode = pendingMode;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        pendingMode.setValue(null);
        onSelect.invoke(pending);
        return UnitSingleton.INSTANCE;
    }
}
