/*
 * Answers one of two questions about a TransitionModel, chosen by kind. Kind 0 reports whether the
 * transition is still active, and any other kind returns its current value.
 */
package unnamed;

public final class ReadyStateProvider implements Provider2 {
    public final int kind;
    public final TransitionModel state;

    public ReadyStateProvider(TransitionModel state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        TransitionModel state = this.state;
        switch (kind) {
            case 0:
                // Active when the current state differs from the target, when a start time is
                // recorded (Long.MIN_VALUE means none), or when seeking is on.
                return Boolean.valueOf(!Equality.areEqual(state.currentState.getValue(), state.targetState()) || state.startTime.longValue() != Long.MIN_VALUE || ((Boolean) state.seeking.getValue()).booleanValue());
            default:
                return state.currentValue();
        }
    }
}
