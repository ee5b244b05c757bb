package unnamed;

/** A usage bar's state (UsageBound.computePace) under the name the model picker's quota row calls it by. */
public final class UsageBars {
    private UsageBars() {
    }

    public static UsageBound usageBarState(float fraction, long resetAt, long now, Float rate, Long etaWithinMs, boolean limited) {
        return UsageBound.computePace(fraction, resetAt, now, rate, etaWithinMs, limited);
    }
}
