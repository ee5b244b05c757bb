package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public PendingItem pendingItem;
    public Object result;
    public int label;
    public final CoroutineScopeHolder owner;
    public ResumeContinuation(CoroutineScopeHolder owner,
                       ContinuationBase completion) {
        super(completion); this.owner = owner;
    }
    @Override
    public final Object invokeSuspend(Object obj) { this.result = obj; this.label |= Integer.MIN_VALUE; return this.owner.execute(0L, null, this); }
}
