/*
 * Continuation frame for a suspending call to AnimationKt.animate. invokeSuspend stores the resume
 * value and sets the top bit of label, the flag Kotlin suspend functions check to tell a
 * resumption from a fresh call. It then calls animate again with this frame.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation extends ContinuationImpl {
    public ContentLambda9 action;
    public PointerInputChange anchoredDraggableState;

    public MutableValueHolder valueHolder;

    public CoroutineScopeHolder scopeHolder;

    public AttachmentRepository attachmentRepository;

    public float delta;

    public Object result;

    public int label;

    public SuspendCallContinuation(Continuation channel) {
        super(channel);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AnimationKt.animate(null, 0L, null, this);
    }
}
