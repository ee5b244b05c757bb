package unnamed;

/** A text field's change that writes the new text into its draft state (kind 19: the ask step's new answer). */
public final class TextStateSetter implements Mapper2 {
    public final int kind;
    public final MutableState state;

    public TextStateSetter(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object map(Object text) {
        this.state.setValue(text);
        return UnitSingleton.INSTANCE;
    }
}
