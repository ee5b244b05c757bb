package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** An AnimatedValueState's stopAnimation under its mutex (StateHolder4.runWith): the value stays where it is, at rest. */
public final class StopAnimationBlock implements vs0 {
    public final AnimatedValueState state;

    public StopAnimationBlock(AnimatedValueState state, Continuation completion, int kind) {
        this.state = state;
    }

    @Override
    public Object j(Object continuation) {
        AnimatedValueState.resetTo(state);
        return Unit.INSTANCE;
    }
}
