/*
 * Coroutine frame for DemoBackend.runBuildDemo: its fields keep that function's locals and the
 * resumed result across suspension points.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class PlanStepContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public PlanStep L$2;
    public Iterator L$3;
    public String L$4;
    public long J$0;
    public Object result;
    public int label;
    public final DemoBackend this$0;

    public PlanStepContinuation(DemoBackend demoBackend, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = demoBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resumption, so runBuildDemo continues from this frame
        // instead of starting a new one.
        this.label |= Integer.MIN_VALUE;
        return DemoBackend.runBuildDemo(this.this$0, this);
    }
}
