package unnamed;

/**
 * The remembered no-argument callbacks that set a boolean state, chosen by kind: opening a picker or a
 * sheet (18, 19, 21, 23, 25, 27) sets it, closing one (1, 17, 20, 22) clears it, and a toggle or an
 * expandable header (24, 26, 29) flips it.
 */
public final class FlagStateSetter implements Provider2, Callback {
    public final int kind;
    public final MutableState state;

    public FlagStateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
            case 17:
            case 20:
            case 22:
                state.setValue(false);
                break;
            case 24:
            case 26:
            case 29:
                state.setValue(!(Boolean) state.getValue());
                break;
            default:
                state.setValue(true);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
