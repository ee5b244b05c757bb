/*
 * Carries one suspended call back into the invoker: invokeSuspend stores the result, sets the sign
 * bit of label, and calls invoker.invoke again with this continuation and null and 0.0 arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl
{
    public int label;
    public Object result;
    public final Invoker invoker;
    public Mapper2 state;
    
    public SuspendCallContinuation3(final Invoker invoker, final Continuation continuation) {
        super(continuation);
        this.invoker = invoker;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.invoker.invoke(null, 0.0f, null, this);
    }
}
