package unnamed;

/** Keeps what it is handed in the state: kind 23, the coordinates TaskRunner2 variant 3's box is placed at. */
public final class ValueSetter implements Mapper2 {
    public final int kind;
    public final tu1 state;

    public ValueSetter(int kind, tu1 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object map(Object value) {
        state.setValue(value);
        return UnitSingleton.INSTANCE;
    }
}
