package unnamed;

/** Closes what a boolean state shows: kind 14 the glasses screen's how-to dialog. */
public final class ToggleLambdas implements Provider2 {
    public final int kind;
    public final MutableState state;

    public ToggleLambdas(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.FALSE);
        return UnitSingleton.INSTANCE;
    }
}
