package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * An AnimatedValueState's snapTo under its mutex (StateHolder4.runWith): a running animation stops (resetTo) and the
 * value is the target, kept within the state's bounds.
 */
public final class SnapBlock implements vs0 {
    public final AnimatedValueState state;
    public final Object target;

    public SnapBlock(AnimatedValueState state, Object target, Continuation completion) {
        this.state = state;
        this.target = target;
    }

    @Override
    public Object j(Object continuation) {
        AnimatedValueState.resetTo(state);
        state.animatable.valueState.setValue(AnimatedValueState.clampToBounds(state, target));
        return Unit.INSTANCE;
    }
}
