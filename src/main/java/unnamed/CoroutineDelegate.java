/*
 * Continuation that re-enters AutomationRepository.performRequests(false, ...) when resumed. It
 * returns the suspension marker unchanged, or boxes a finished result through ResultFactory.box.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineDelegate extends ContinuationImpl {
    public final AutomationRepository delegate;
    public int label;
    public Object result;

    public CoroutineDelegate(AutomationRepository repository, ContinuationImpl completion) {
        super(completion);
        this.delegate = repository;
    }

    @Override
    public final Object invokeSuspend(Object body) {
        this.result = body;

        // Setting the sign bit of label marks this continuation as resumed when it is passed back
        // to performRequests.
        this.label |= Integer.MIN_VALUE;

        Object obj = this.delegate.performRequests(false, this);

        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }

        return ResultFactory.box(obj);
    }
}
