/*
 * Coroutine frame for DemoBackend.resolveFolder. Its string fields and its label hold that call's
 * progress across suspension, and invokeSuspend re-enters the call with this frame.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public String model;
    public String voice;
    public String locale;
    public String prompt;
    public Object result;
    public int label;
    public final DemoBackend owner;

    public OwnerContinuation(DemoBackend demoBackend, Continuation continuation) {
        super(continuation);
        this.owner = demoBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks a resumption; resolveFolder is then called with null
        // arguments and this frame, and a COROUTINE_SUSPENDED result is returned as is while any
        // other result is boxed.
        this.label |= Integer.MIN_VALUE;
        Object objResolveFolder = this.owner.resolveFolder(null, null, null, null, this);
        return objResolveFolder == CoroutineSingletons.COROUTINE_SUSPENDED ? objResolveFolder : ResultFactory.box(objResolveFolder);
    }
}
