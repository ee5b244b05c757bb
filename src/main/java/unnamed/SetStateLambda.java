package unnamed;

/** A callback that sets a state to the value it holds (MultiStepHandler kind 1: the permission mode once the owner is confirmed). */
public final class SetStateLambda implements Provider2 {
    public final int kind;
    public final MutableState state;
    public final Object value;

    public SetStateLambda(int kind, MutableState state, Object value) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
