/*
 * A scoped coroutine that hands its final result back to the continuation it was created with,
 * sink. On completion the result is unwrapped and resumed on sink through its interceptor as a
 * cancellable resumption. afterResume instead resumes sink directly in the calling thread.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public class ChannelSender extends CancellableCoroutine2 implements CoroutineStackFrame {

    public final Continuation sink;

    public ChannelSender(Continuation channel, CoroutineContext coroutineContext) {
        super(coroutineContext, true);
        this.sink = channel;
    }

    @Override
    public final boolean isScopedCoroutine() {
        return true;
    }

    @Override
    public final CoroutineStackFrame getCallerFrame() {
        // Debugger stack traces link through to the caller only when sink is itself a stack frame;
        // otherwise the chain ends here.
        Continuation sink = this.sink;
        if (sink instanceof CoroutineStackFrame) {
            return (CoroutineStackFrame) sink;
        }
        return null;
    }

    @Override
    public final StackTraceElement getStackTraceElement() {
        return null;
    }

    @Override
    public void afterCompletion(Object obj) {
        Equality.resumeCancellableWith(IntrinsicsKt.intercepted(sink), AppUiHelpers.unwrapValue(obj));
    }

    @Override
    public void afterResume(Object obj) {
        this.sink.resumeWith(AppUiHelpers.unwrapValue(obj));
    }
}
