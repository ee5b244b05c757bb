package unnamed;

/**
 * A click that writes a state: kind 0 clears it (the chat panel's mode warning dismissed), 11 sets it
 * (the usage sheet opened), 12 unsets it (closed), 14 flips it (UtilsKt's voice language list).
 */
public final class StateToggleLambda implements Callback0, ks0 {
    public final int kind;
    public final tu1 state;

    public StateToggleLambda(int kind, tu1 state) {
        this.kind = kind;
        this.state = state;
    }

    /** invoke under the name a click handed on as a ks0 runs it by (UtilsKt's voice language row). */
    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(null);
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(!((Boolean) state.getValue()));
                break;
        }
        return UnitSingleton.INSTANCE;
    }
}
