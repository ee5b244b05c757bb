/*
 * Continuation for AutomationRepository.load: r stores the resumed value, marks label and
 * re-enters load with this continuation. It returns the suspension marker as is and boxes any
 * other result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation6 extends d70 {
    public Object result;
    public int label;
    public final AutomationRepository this$0;

    public SuspendContinuation6(AutomationRepository automationRepository, d70 continuation) {
        super(continuation);
        this.this$0 = automationRepository;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // ORs in the sign bit and leaves the lower bits intact.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.load(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultFactory.box(outcome);
    }
}
