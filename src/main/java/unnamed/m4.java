package unnamed;

/** A text field's change under the name the permission rules editor keeps it by (kind 5): the text goes into the state. */
public final class m4 implements vs0 {
    public final int kind;
    public final MutableState state;

    public m4(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object j(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
