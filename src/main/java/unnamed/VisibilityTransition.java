package unnamed;

/**
 * An animated visibility's transition as DeferredValue kind 1 reads it: the phase it stands in and,
 * in exitState, the phase it heads for (PostExit once it exits).
 */
public final class VisibilityTransition {
    public final State exitState;
    private final State current;

    public VisibilityTransition(State current, State exitState) {
        this.current = current;
        this.exitState = exitState;
    }

    public Object current() {
        return current.getValue();
    }
}
