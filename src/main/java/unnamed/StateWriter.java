package unnamed;

/**
 * A remembered one-argument callback that writes the value it is given into a state, such as a
 * text field's onValueChange writing the typed name.
 */
public final class StateWriter implements Mapper2 {
    public final int kind;
    public final MutableState state;

    public StateWriter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object map(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
