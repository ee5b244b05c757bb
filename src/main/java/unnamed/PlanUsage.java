package unnamed;

import java.util.List;

/**
 * The plan's usage as the screens show it: the five-hour (primary) and weekly (secondary) windows'
 * fraction used and reset time (epoch ms, 0 when unknown), their projected rates, the per-model limits
 * (details), whether the numbers come from the signed-in account (official), when they were observed,
 * and whether they are stale or known at all; the sky's cloud cover (WeatherInfo) is the five-hour share. copy takes eight values in its callers' order (the
 * fractions, the resets, when observed, the limits, official, the rates; Analytics' and the demo's
 * masks): a set bit keeps the old value, bits 0-5 for the first six, 7 for official, 9 for the rates. The other field names are the same values as other callers read them.
 */
public class PlanUsage extends WeatherInfo implements TrafficStats {
    public static final PlanUsage EMPTY = new PlanUsage(0.0f, 0.0f, 0L, 0L, null, null, false, null, false, false);

    public final float primaryUsed;
    public final float secondaryUsed;
    public final long primaryResetAt;
    public final long secondaryResetAt;
    public final UsageRate rates;
    public final List details;
    public final boolean official;
    public final Long updatedAt;
    public final boolean stale;
    public final boolean known;
    public final boolean loaded;
    public final long fiveHourReset;
    public final long sessionResetAt;
    public final long limitEndsAt;
    public final long sevenDayReset;
    public final long weeklyResetAt;
    public final long weekLimitEndsAt;
    /**
     * The ring HUD's names: its timer runs while the five-hour limit is reached (isRunning, from when it was seen,
     * startedAtMs, to the window's reset, endsAtMs), its cooldown while the weekly one is (inCooldown, to
     * cooldownEndsAtMs); fraction is the five-hour window's share used, limited whether one is tracked.
     */
    public final long endsAtMs;
    public final float fraction;
    public final boolean limited;
    public final Long startedAtMs;
    public final Long cooldownStartedAtMs;
    public final long cooldownEndsAtMs;

    public PlanUsage(float primaryUsed, float secondaryUsed, long primaryResetAt, long secondaryResetAt, UsageRate rates, List details, boolean official, Long updatedAt, boolean stale, boolean known) {
        super(primaryUsed);
        this.primaryUsed = primaryUsed;
        this.secondaryUsed = secondaryUsed;
        this.primaryResetAt = primaryResetAt;
        this.secondaryResetAt = secondaryResetAt;
        this.rates = rates;
        this.details = details;
        this.official = official;
        this.updatedAt = updatedAt;
        this.stale = stale;
        this.known = this.loaded = known;
        this.fiveHourReset = this.sessionResetAt = this.limitEndsAt = primaryResetAt;
        this.sevenDayReset = this.weeklyResetAt = this.weekLimitEndsAt = secondaryResetAt;
        this.endsAtMs = primaryResetAt;
        this.fraction = primaryUsed;
        this.limited = primaryResetAt > 0L;
        this.startedAtMs = this.cooldownStartedAtMs = updatedAt;
        this.cooldownEndsAtMs = secondaryResetAt;
    }

    /**
     * The snapshot's usage (ModelMapper.parseUsageWindow: percent windows) as the screens read it: the
     * fraction of each window used and its reset, the per-model limits, official when the numbers have
     * a source, known when a window is reported.
     */
    public static PlanUsage of(HealthMonitor usage) {
        MillisTime five = usage.fiveHour, week = usage.sevenDay;
        return new PlanUsage(five == null ? 0.0f : (float) (five.usedPercent / 100.0d), week == null ? 0.0f : (float) (week.usedPercent / 100.0d),
                five == null ? 0L : five.resetsAt, week == null ? 0L : week.resetsAt, usage.rate, usage.models,
                !"none".equals(usage.source), usage.observedAt, false, five != null || week != null);
    }

    public static PlanUsage copy(PlanUsage old, float primaryUsed, float secondaryUsed, long primaryResetAt, long secondaryResetAt, Long updatedAt, List details, boolean official, UsageRate rates, int mask) {
        return new PlanUsage((mask & 1) != 0 ? old.primaryUsed : primaryUsed, (mask & 2) != 0 ? old.secondaryUsed : secondaryUsed,
                (mask & 4) != 0 ? old.primaryResetAt : primaryResetAt, (mask & 8) != 0 ? old.secondaryResetAt : secondaryResetAt,
                (mask & 512) != 0 ? old.rates : rates, (mask & 32) != 0 ? old.details : details,
                (mask & 128) != 0 ? old.official : official, (mask & 16) != 0 ? old.updatedAt : updatedAt, old.stale, old.known);
    }

    public boolean isPrimaryFull() {
        return this.primaryUsed >= 1.0f;
    }

    public boolean isSecondaryFull() {
        return this.secondaryUsed >= 1.0f;
    }

    public boolean isLimited() {
        return isPrimaryFull();
    }

    public boolean isWeekLimited() {
        return isSecondaryFull();
    }

    public boolean isRunning() {
        return isLimited();
    }

    public boolean inCooldown() {
        return isWeekLimited();
    }

    public boolean hasFiveHour() {
        return this.primaryResetAt > 0L;
    }

    /** The five-hour limit is reached, so its reset is when it lifts (the ongoing notification's headline). */
    public boolean hasSessionReset() {
        return isLimited();
    }

    public boolean hasSevenDay() {
        return this.secondaryResetAt > 0L;
    }

    /** The weekly limit is reached, so its reset is when it lifts (the ongoing notification's headline). */
    public boolean hasWeeklyReset() {
        return isWeekLimited();
    }
}
