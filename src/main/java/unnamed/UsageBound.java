package unnamed;

/**
 * One usage window as the meters show it: the share used (0 to 1), where it is projected at the
 * reset (null without a usable rate), what ends it, the rate in percent a minute, and the
 * milliseconds to the reset (-1 when unknown).
 */
public final class UsageBound implements PaceState {
    public final float used;
    public final Float pace;
    public final UsageLimit limit;
    public final Float rate;
    public final long resetInMs;

    public UsageBound(float used, Float pace, UsageLimit limit, Float rate, long resetInMs) {
        this.used = used;
        this.pace = pace;
        this.limit = limit;
        this.rate = rate;
        this.resetInMs = resetInMs;
    }

    /** A full window is counted as exactly 1. */
    public boolean isExhausted() {
        return used >= 1.0F;
    }

    /**
     * Clamps usage to 0..1 and projects where it will be when the window resets. Example: used
     * 0.5, rate 2.0 per minute of remaining time, 30 minutes left (1,800,000 ms): projected 0.5 +
     * 2 × 30 / 100 = 1.1, full after 50 / 2 = 25 minutes (1,500,000 ms), so the ETA is 1,500,000
     * ms.
     */
    public static UsageBound computePace(float percent, long resetAt, long now, Float rateHrPct, Long etaWithinMs, boolean isClippedThreshold) {
        float used;
        // A full window counts as exactly 1.0 whatever the reported percentage, and gets no rate.
        if (isClippedThreshold) {
            used = 1.0F;
        } else {
            used = FloatMath.coerceIn(percent, 0.0F, 1.0F);
        }

        long remaining;
        // A reset time of zero or less means no known reset, marked by remaining = -1; a reset
        // already passed counts as zero remaining.
        if (resetAt > 0L) {
            remaining = resetAt - now;
            if (remaining < 0L) {
                remaining = 0L;
            }
        } else {
            remaining = -1L;
        }

        UsageLimit limit;
        if (remaining >= 0L) {
            limit = new RateLimit(remaining);
        } else {
            limit = NoLimit.INSTANCE;
        }

        Float validRate;
        if (rateHrPct != null) {
            float rateValue = rateHrPct.floatValue();
            // The rate must be at least 0.005 and finite; NaN fails the first test and infinity
            // the second.
            if (!isClippedThreshold && used < 1.0F && rateValue >= 0.005F && Math.abs(rateValue) <= Float.MAX_VALUE) {
                validRate = rateHrPct;
            } else {
                validRate = null;
            }
        } else {
            validRate = null;
        }

        // Without a usable rate or a reset time nothing is projected, and the limit falls back to
        // the reset countdown or none.
        if (validRate == null || remaining < 0L) {
            return new UsageBound(used, null, limit, null, remaining);
        }

        float away = used + validRate * ((float) remaining / 60000.0F) / 100.0F;
        long toFull = (long) ((1.0F - used) * 100.0F / validRate * 60000.0F);

        Long eta;
        chooseEta: {
            if (etaWithinMs != null) {
                long etaValue = etaWithinMs;
                // A caller's ETA is used only if it is at least 1 ms and before the reset;
                // otherwise the computed time to full is tried.
                if (1L <= etaValue && etaValue < remaining) {
                    eta = etaWithinMs;
                } else {
                    eta = null;
                }

                if (eta != null) {
                    break chooseEta;
                }
            }

            // The computed ETA applies only when usage is projected to reach 1.0 before the reset.
            if (away >= 1.0F && toFull < remaining) {
                eta = toFull;
            } else {
                eta = null;
            }
        }

        if (eta != null) {
            long etaValue = eta;
            // The ETA is never shown as less than one minute (60000 ms).
            return new UsageBound(used, 1.0F, new TimeLimit(etaValue < 60000L ? 60000L : etaValue), validRate, remaining);
        }
        // The projection is clamped so it is never below current usage and never above 1.0.
        return new UsageBound(used, FloatMath.coerceIn(away, used, 1.0F), limit, validRate, remaining);
    }
}
