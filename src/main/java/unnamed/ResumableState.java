/*
 * Continuation for a suspended ApiClient.requestJson call, keeping its label, last result and one
 * saved long across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableState extends ContinuationImpl
{
    public final ApiClient this$0;
    public Object result;
    public int label;
    public long J$0;
    
    public ResumableState(final ApiClient this$0, final Continuation continuation)
    {
        super(continuation);
        this.this$0 = this$0;
    }
    
    @Override
    public final Object invokeSuspend(final Object result)
    {
        this.result = result;
        // Setting the sign bit marks a resume, the Kotlin coroutine convention requestJson reads
        // to continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.requestJson(null, 0L, null, this);
    }
}
