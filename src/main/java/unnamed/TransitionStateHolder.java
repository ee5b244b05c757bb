package unnamed;

/** Where a transition keeps the state it stands at (Transition.transitionState): its current state. */
public final class TransitionStateHolder {
    public final MutableState current;

    public TransitionStateHolder(Object initialState) {
        this.current = new MutableState(initialState);
    }
}
