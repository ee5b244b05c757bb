/*
 * Saves the suspend state of AutomationRepository.load between resumptions and re-enters load when
 * resumed. It passes null and false with itself as the continuation, and boxes any result that did
 * not suspend.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public final /* synthetic */ AutomationRepository body;

    public Object value;
    public int state;
    public String tag;

    public SuspendContinuation4(AutomationRepository repository, ContinuationImpl completion) {
        super(completion);
        body = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // The top bit of state is set on each resume before load is re-entered with this frame.
        state |= Integer.MIN_VALUE;
        Object loadResult = body.load(null, false, this);
        // A suspension marker is handed straight back so the caller suspends too; only a finished
        // value reaches ResultFactory.box.
        if (loadResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loadResult;
        }
        return ResultFactory.box(loadResult);
    }
}
