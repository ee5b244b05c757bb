package unnamed;

/**
 * The sky panel's remembered lambdas over its latest arguments, by kind: 4 runs the latest toggle (the tilt tracking's
 * callback), 5 tells whether the latest plan usage is the signed-in account's own (a derived state).
 */
public final class SkyPanelLambda implements Provider2 {
    public final int kind;
    public final LongState latest;

    public SkyPanelLambda(int kind, LongState latest) {
        this.kind = kind;
        this.latest = latest;
    }

    @Override
    public Object invoke() {
        if (this.kind == 4) {
            Provider2 toggle = (Provider2) this.latest.getValue();
            return toggle != null ? toggle.invoke() : UnitSingleton.INSTANCE;
        }
        PlanUsage usage = (PlanUsage) this.latest.getValue();
        return usage.official;
    }
}
