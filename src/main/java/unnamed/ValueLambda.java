package unnamed;

/**
 * Kind 3: a pop-up list's row keeps whether it has the focus (DateRowRenderer 1's focus callback) in its state. Kind 8:
 * a list entry's row keeps the entry it was handed (DateRowRenderer's default kind) in its state.
 */
public final class ValueLambda implements Mapper2 {
    public final int kind;
    public final LanParser state;

    public ValueLambda(int kind, LanParser state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object map(Object focusState) {
        if (kind == 8) {
            state.setValue(focusState);
            return UnitSingleton.INSTANCE;
        }
        state.setValue(((FocusState) focusState).isFocused());
        return UnitSingleton.INSTANCE;
    }
}
