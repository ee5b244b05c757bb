/*
 * Resumes a suspended continueAfterLimit call on the demo backend: invokeSuspend records the
 * result, marks the frame resumed with the sign bit of label, and re-enters the call. A suspension
 * marker is returned as is, and any other outcome is boxed as a Result.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinueAfterLimitContinuation extends SuspendFrame {
    public String limitKey;
    public Object result;
    public int label;
    public final DemoBackend backend;

    public ContinueAfterLimitContinuation(final DemoBackend backend, final SuspendFrame continuation) {
        super(continuation);
        this.backend = backend;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object continueAfterLimit = this.backend.continueAfterLimit(null, this);
        if (continueAfterLimit == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return continueAfterLimit;
        }
        return ResultFactory.box(continueAfterLimit);
    }
}
