package unnamed;

/**
 * An animation's state as the carried frame step (StepRunner kind 0) writes its value: g, the value's state.
 * AnimationState is one (the Kotlin files name AnimationState td by import).
 */
public abstract class td {
    public HiddenSessionsFlow g;
}
