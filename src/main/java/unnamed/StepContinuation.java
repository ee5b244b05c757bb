/*
 * Continuation for a suspending fetchCatalog call on DemoBackend. Each resume stores the result
 * and sets label's sign bit to mark a resumed call. It then re-enters fetchCatalog and boxes any
 * non-suspended outcome through ResultFactory.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl
{
    public final DemoBackend owner;
    public Object result;
    public int label;

    public StepContinuation( DemoBackend owner, Continuation completion ) {super(completion);this.owner = owner;}

    @Override
    public final Object invokeSuspend( Object result ) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.fetchCatalog(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
               ? outcome
               : ResultFactory.box(outcome);
    }
}
