package unnamed;

/**
 * A state's reader and writer: invoke gives its value (kind 26, the coordinates ContentLambda2 kind 2's box keeps, handed
 * to its slot), map sets it.
 */
public final class StateProvider implements Provider2, Mapper2 {
    public final int kind;
    public final MutableState state;

    public StateProvider(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }

    @Override
    public Object map(Object value) {
        state.setValue(value);
        return UnitSingleton.INSTANCE;
    }
}
