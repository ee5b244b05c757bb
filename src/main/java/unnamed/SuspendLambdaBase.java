package unnamed;

/**
 * A suspend lambda (IndexedItem, the build's base of them, with its arity) as WeightAnimator extends it: create makes a
 * fresh instance of it for a call, taking the receiver, under the continuation type SuspendContinuation.
 */
public abstract class SuspendLambdaBase extends IndexedItem implements SuspendContinuation {
    public SuspendLambdaBase(int arity, SuspendContinuation completion) {
        super(arity, completion);
    }

    public abstract SuspendContinuation create(SuspendContinuation completion, Object receiver);
}
