package unnamed;

public final class ConditionCheck implements Condition {
    public final Interval source;
    public final Provider2 state;
    public final int index;

    public ConditionCheck(Interval source, Provider2 state, int index) {
        this.source = source;
        this.state = state;
        this.index = index;
    }

    @Override
    public boolean matches() {
        // request is read on every call, not at construction, so a later value is seen. A value
        // that is not a Request makes the cast throw.
        Request request = (Request) this.state.request;
        return this.source.matchesAt(request, this.index);
    }
}
