/*
 * Keeps the suspended state of AnimationKt.transformFlow between its steps. The upstream and
 * downstream holders, repository, layout cache and transform are all held as fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState4 extends ContinuationImpl {
    public CoroutineScopeHolder downstream;
    public AttachmentRepository state;
    public LayoutParams cache;
    public Object result;
    public int label;
    public CoroutineScopeHolder upstream;
    public Mapper2 transform;

    public ContinuationState4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // After the result is stored and label's high bit is set, transformFlow is re-entered with
        // this object.
        this.label |= Integer.MIN_VALUE;
        return AnimationKt.transformFlow(null, 0L, null, this);
    }
}
