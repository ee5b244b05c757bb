/*
 * The saved frame for CoroutineUtils.awaitFirstResult. Resuming it stores the result, flags the
 * label, and calls back in with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendMachine extends ContinuationImpl {

    public CoroutineScopeHolder source;
    public JobHandle target;
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtils.awaitFirstResult(null, false, null, this);
    }

    public SuspendMachine(Continuation c) {
        super(c);
    }
}
