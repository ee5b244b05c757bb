package unnamed;

/** Kind 6: a file problem's toggle (ResultsSection 1), which flips its state as ToggleLambda 7 does PanelContent's. */
public final class StateActions implements Provider2 {
    public final int kind;
    public final MutableState state;

    public StateActions(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return new ToggleLambda(7, state).invoke();
    }
}
