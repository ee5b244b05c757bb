package unnamed;

import kotlin.coroutines.Continuation;

public abstract class IndexedItem extends BaseContinuationImpl implements Sizeable {
    public final int index;

    public IndexedItem(int index, Continuation channel) {
        super(channel);
        this.index = index;
    }

    /**
     * Reports the index, not an element count, so an item at index 3 has size 3.
     */
    @Override
    public final int size() {
        return this.index;
    }

    /** The body of a suspend lambda that names it runStep (ResumeContinuation2), which invokeSuspend enters. */
    public Object runStep(Object result) {
        throw new UnsupportedOperationException("runStep has not been overridden");
    }

    @Override
    public Object invokeSuspend(Object result) {
        return runStep(result);
    }

    @Override
    public final String toString() {
        // Without a completion the lambda renders its own description
        if (getCompletion() == null) {
            LambdaReflection.factory.getClass();
            return LambdaRenderer.render(this);
        }
        return super.toString();
    }
}
