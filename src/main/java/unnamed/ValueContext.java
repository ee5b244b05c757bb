package unnamed;

/**
 * The carried transition's animation state: one value that a transition (eb3) animates between its states.
 * KeyedStateHolder builds it from the transition, the value at the current state, the velocity vector and the
 * converter; DelegatedValue and HypernovaUtils.TransitionContent move its ends (both while seeking, else the target).
 * The transition's play-time loop is not in the build, so the value shown is where the animation ends: its target.
 */
public final class ValueContext {
    public final MutableState valueState;

    public ValueContext(Object transition, Object initialValue, FloatSeries velocity, ScreenPair converter) {
        this.valueState = StateFactory.mutableStateOf(initialValue);
    }

    public final void updateInitialAndTargetValue(Object initialValue, Object targetValue, ValueWrapper animationSpec) {
        this.valueState.setValue(targetValue);
    }

    public final void updateTargetValue(Object targetValue, ValueWrapper animationSpec, Object extra, FloatSeries velocity) {
        this.valueState.setValue(targetValue);
    }

    /** updateInitialAndTargetValue under the name TransitionContent calls it by. */
    public final void updateValues(Object initialValue, Object targetValue, ValueWrapper animationSpec) {
        updateInitialAndTargetValue(initialValue, targetValue, animationSpec);
    }

    /** updateTargetValue under the name TransitionContent calls it by. */
    public final void updateTarget(Object targetValue, ValueWrapper animationSpec, Object extra, FloatSeries velocity) {
        updateTargetValue(targetValue, animationSpec, extra, velocity);
    }
}
