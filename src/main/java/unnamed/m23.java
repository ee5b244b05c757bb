package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspend lambda as the files name it (Kotlin's SuspendLambda): o builds the frame of one run
 * from its completion and the receiver (create), and r is the body, entered again with the value
 * the frame resumed with (invokeSuspend).
 */
public abstract class m23 extends IndexedItem {
    public m23(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Continuation<Object> o(Continuation<Object> completion, Object value);

    public abstract Object r(Object result);

    @Override
    public Continuation create(Continuation completion, Object value) {
        return o(completion, value);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return r(result);
    }
}
