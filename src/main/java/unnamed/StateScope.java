package unnamed;

/** The receiver of SuspendDurationLambda kind 0: the scope whose timed state it sets again. */
public final class StateScope {
    public final TimedState state;

    public StateScope(TimedState state) {
        this.state = state;
    }
}
