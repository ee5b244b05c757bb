package unnamed;

import java.util.List;

/**
 * The demo's plan usage (DemoBackend's usage state, which PollingSuspendLambda lets grow while
 * sessions work and resets when a window ends): a PlanUsage under the names the demo reads, the
 * five-hour and weekly fraction used and reset time, and the projected burn rate (its rates); copy
 * is PlanUsage's. A usage is known once a window has a reset time.
 */
public final class UsageExtra extends PlanUsage {
    public static final UsageExtra EMPTY = new UsageExtra(0.0f, 0.0f, 0L, 0L, null, null, false, null);

    public final float fiveHourUsage;
    public final float weeklyUsage;
    public final long fiveHourResetAt;
    public final UsageRate burnRate;

    public UsageExtra(float fiveHourUsage, float weeklyUsage, long fiveHourResetAt, long weeklyResetAt, Long updatedAt, List details, boolean official, UsageRate burnRate) {
        super(fiveHourUsage, weeklyUsage, fiveHourResetAt, weeklyResetAt, burnRate, details, official, updatedAt, false, fiveHourResetAt > 0L || weeklyResetAt > 0L);
        this.fiveHourUsage = fiveHourUsage;
        this.weeklyUsage = weeklyUsage;
        this.fiveHourResetAt = fiveHourResetAt;
        this.burnRate = burnRate;
    }

    /** The same numbers as the demo's usage (usage when it is one already). */
    public static UsageExtra of(PlanUsage usage) {
        return usage instanceof UsageExtra ? (UsageExtra) usage : new UsageExtra(usage.primaryUsed, usage.secondaryUsed, usage.primaryResetAt, usage.secondaryResetAt, usage.updatedAt, usage.details, usage.official, usage.rates);
    }

    /** PlanUsage.copy, the demo's usage again. */
    public static UsageExtra copy(PlanUsage old, float fiveHourUsage, float weeklyUsage, long fiveHourResetAt, long weeklyResetAt, Long updatedAt, List details, boolean official, UsageRate burnRate, int mask) {
        return of(PlanUsage.copy(old, fiveHourUsage, weeklyUsage, fiveHourResetAt, weeklyResetAt, updatedAt, details, official, burnRate, mask));
    }

    /** No window has a reset time: nothing is known about the usage. */
    public boolean isEmpty() {
        return !this.known;
    }

    public boolean isWeeklyLimited() {
        return isWeekLimited();
    }

    /** A five-hour window is running. */
    public boolean isActive() {
        return hasFiveHour();
    }
}
