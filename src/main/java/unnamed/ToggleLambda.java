package unnamed;

/**
 * A remembered click that flips a flag, by kind: 2 (ChatPanelKt's agent status, its onToggle) flips the error's
 * explicit expand while the status shown is an error, and the saved expanded flag otherwise; 7 (PanelContent's
 * toggle) flips its state.
 */
public final class ToggleLambda implements Callback0, Provider2 {
    public final int kind;
    public final State state;
    public final State errorExpanded;
    public final boolean isError;

    public ToggleLambda(int kind, State expandedState, State errorExpanded, boolean isError) {
        this.kind = kind;
        this.state = expandedState;
        this.errorExpanded = errorExpanded;
        this.isError = isError;
    }

    public ToggleLambda(int kind, MutableState state) {
        this(kind, state, null, false);
    }

    @Override
    public Object invoke() {
        tu1 flag = (tu1) (kind == 2 && isError ? errorExpanded : state);
        flag.setValue(!(Boolean) flag.getValue());
        return UnitSingleton.INSTANCE;
    }
}
