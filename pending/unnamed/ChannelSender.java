package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ChannelSender extends CancellableCoroutine2 implements StackFrame {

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
    public final StackFrame getCallerFrame() {
        Continuation sink = this.sink;
        // The sink is exposed as the caller frame only when it is one itself.
        if (sink instanceof StackFrame) {
            return (StackFrame) sink;
        }
        return null;
    }

    @Override
    public void afterCompletion(Object obj) {
        // On completion, the result is unwrapped and the sink is resumed through its interceptor
        // in a cancellable way. afterResume submits to the sink directly instead.
        Equality.resumeCancellableWith(UiCompat.intercepted(sink), AppUiHelpers.unwrapValue(obj));
    }

    @Override
    public void afterResume(Object obj) {
        this.sink.submit(AppUiHelpers.unwrapValue(obj));
    }
}
