package unnamed;

import kotlin.jvm.functions.Function0;

/** A transition's state read for a derived state: kind 0 its target state, kind 1 the segment it runs. */
public final class TransitionLambda implements Function0 {
    private final Transition transition;
    private final int kind;

    public TransitionLambda(AnimatedTransition transition, int kind) {
        this.transition = (Transition) transition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? transition.targetState.getValue() : transition.segment.getValue();
    }
}
