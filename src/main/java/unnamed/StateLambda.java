package unnamed;

/**
 * A tap that writes one state: kinds 9 and 21 clear it (the model picker's dismiss sets its slot to null; the composer
 * panel's failed-send strip drops its text); the others (2 the changes list's show-all, 18 the lock row, 20 the composer
 * panel's prompts, 24 the session header's mode panel) flip the boolean it holds. As a
 * Mapper2 (kind 1, the glass indicator's placement callback) it writes the top of the node it is told of, in the
 * root, into its float state.
 */
public final class StateLambda implements Provider2, Mapper2 {
    public final int kind;
    public final StateCell state;

    public StateLambda(StateCell state, int kind) {
        this(kind, state);
    }

    public StateLambda(int kind, StateCell state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        if (this.kind == 9 || this.kind == 21) {
            this.state.setValue(null);
        } else {
            this.state.setValue(!(Boolean) this.state.getValue());
        }
        return UnitSingleton.INSTANCE;
    }

    @Override
    public Object map(Object coordinates) {
        if (coordinates instanceof Layer) {
            this.state.setValue(Float.intBitsToFloat((int) ((Layer) coordinates).localToRoot(0L)));
        }
        return UnitSingleton.INSTANCE;
    }
}
