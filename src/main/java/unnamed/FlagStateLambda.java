package unnamed;

/** A callback that puts the text it is given into a state (MultiStepHandler kind 1: why the owner check failed). */
public final class FlagStateLambda implements Mapper2 {
    public final int kind;
    public final MutableState state;

    public FlagStateLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object map(Object message) {
        state.setValue(message);
        return kotlin.Unit.INSTANCE;
    }
}
