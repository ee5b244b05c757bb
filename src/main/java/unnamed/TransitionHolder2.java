package unnamed;

/** A transition's flag state, which DispatchAction2 kind 3 sets. */
public final class TransitionHolder2 {
    public final MutableState state;

    public TransitionHolder2(MutableState state) {
        this.state = state;
    }
}
