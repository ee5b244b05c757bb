/*
 * The saved frame for AppHelpers.runAnimation. Resuming it stores the result, flags the label, and
 * calls back in with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationBase {

    public AnimationState source;
    public AnimationDriver collector;
    public Mapper2 callback;
    public ag2 state;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppHelpers.runAnimation(null, null, 0L, null, this);
    }

    public SuspendStateMachine(Continuation c) {
        super(c);
    }
}
