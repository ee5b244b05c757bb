package unnamed;

/** Drops a pending request held in a state: kind 12 the run's retry dialog, dismissed. */
public final class DismissLambdas implements Lambda0 {
    public final int kind;
    public final MutableState request;

    public DismissLambdas(int kind, MutableState request) {
        this.kind = kind;
        this.request = request;
    }

    @Override
    public Object invoke() {
        request.setValue(null);
        return UnitSingleton.INSTANCE;
    }
}
