/*
 * Saves the state of a suspended ElementHolder.process call. On resumption it stores the result,
 * sets the sign bit of label to mark a resume, and calls process again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ElementContinuation extends ContinuationImpl {
    public int label;
    public final ElementHolder owner;
    public Object result;

    public ElementContinuation(ElementHolder elementHolder, Continuation<? super ElementContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = elementHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
