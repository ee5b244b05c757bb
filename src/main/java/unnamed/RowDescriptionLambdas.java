package unnamed;

/** A semantics block for a run's message row (kind 21): its target, then its status text, as one accessibility item. */
public final class RowDescriptionLambdas implements Lambda1 {
    public final int kind;
    public final String target;
    public final RunLabel status;

    public RowDescriptionLambdas(int kind, String target, RunLabel status) {
        this.kind = kind;
        this.target = target;
        this.status = status;
    }

    @Override
    public Object invoke(Object receiver) {
        ActionDispatcher.setContentDescription((Receiver) receiver, target + ", " + status.text);
        return UnitSingleton.INSTANCE;
    }
}
