package unnamed;

/** A tap that turns a boolean state over (AgentSectionContent kind 11: the read-aloud voice row opens or closes its picker). */
public final class FlagToggleAction implements Provider2 {
    public final int kind;
    public final MutableState state;

    public FlagToggleAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(!(Boolean) state.getValue());
        return kotlin.Unit.INSTANCE;
    }
}
