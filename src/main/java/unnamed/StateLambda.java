package unnamed;

/**
 * A tap that writes one state: kinds 9 and 21 clear it (the model picker's dismiss sets its slot to null; the composer
 * panel's failed-send strip drops its text); the others (2 the changes list's show-all, 18 the lock row, 20 the composer
 * panel's prompts, 24 the session header's mode panel) flip the boolean it holds.
 */
public final class StateLambda implements Provider2 {
    public final int kind;
    public final StateCell state;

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
}
