package unnamed;

/**
 * A value on its way to a target (AnimationSpecs.observeChange): its current value, the target, and a pending
 * change, set while one waits.
 */
public final class ObservedState {
    public final HiddenSessionsFlow current;
    public final HiddenSessionsFlow target;
    public final HiddenSessionsFlow pending;

    public ObservedState(Object initialValue) {
        this.current = AwakeUiKt.createMutableState(initialValue);
        this.target = AwakeUiKt.createMutableState(initialValue);
        this.pending = AwakeUiKt.createMutableState(null);
    }

    public Object currentValue() {
        return current.getValue();
    }
}
