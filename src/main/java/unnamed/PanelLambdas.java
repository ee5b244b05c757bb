package unnamed;

/** Kind 3: the file page's Try again (ResultsSection 1): the panel state's content is asked to load again. */
public final class PanelLambdas implements Provider2 {
    public final PanelState state;
    public final int kind;

    public PanelLambdas(PanelState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.retries.setValue(state.retries.getValue() + 1);
        return UnitSingleton.INSTANCE;
    }
}
