package unnamed;

import java.util.Objects;

/**
 * Claude's two usage windows as the widget shows them: the 5-hour session and the 7-day week, each
 * with its percentage, reset time (0 when unknown), limit flags, and an optional cap with its own
 * reset time.
 */
public final class UsageWindow {
    public final float sessionPercent;
    public final float weekPercent;
    public final long sessionResetAt;
    public final long weekResetAt;
    public final boolean sessionLimited;
    public final boolean sessionOverage;
    public final boolean weekLimited;
    public final Float sessionCap;
    public final Float weekCap;
    public final long sessionCapResetAt;
    public final long weekCapResetAt;

    public UsageWindow(float sessionPercent, float weekPercent, long sessionResetAt, long weekResetAt, boolean sessionLimited, boolean sessionOverage, boolean weekLimited, Float sessionCap, Float weekCap, long sessionCapResetAt, long weekCapResetAt) {
        this.sessionPercent = sessionPercent;
        this.weekPercent = weekPercent;
        this.sessionResetAt = sessionResetAt;
        this.weekResetAt = weekResetAt;
        this.sessionLimited = sessionLimited;
        this.sessionOverage = sessionOverage;
        this.weekLimited = weekLimited;
        this.sessionCap = sessionCap;
        this.weekCap = weekCap;
        this.sessionCapResetAt = sessionCapResetAt;
        this.weekCapResetAt = weekCapResetAt;
    }

    /** Without caps. */
    public UsageWindow(float sessionPercent, float weekPercent, long sessionResetAt, long weekResetAt, boolean sessionLimited, boolean sessionOverage, boolean weekLimited) {
        this(sessionPercent, weekPercent, sessionResetAt, weekResetAt, sessionLimited, sessionOverage, weekLimited, null, null, 0L, 0L);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UsageWindow)) {
            return false;
        }
        UsageWindow w = (UsageWindow) other;
        return sessionPercent == w.sessionPercent && weekPercent == w.weekPercent && sessionResetAt == w.sessionResetAt && weekResetAt == w.weekResetAt && sessionLimited == w.sessionLimited && sessionOverage == w.sessionOverage && weekLimited == w.weekLimited && Equality.areEqual(sessionCap, w.sessionCap) && Equality.areEqual(weekCap, w.weekCap) && sessionCapResetAt == w.sessionCapResetAt && weekCapResetAt == w.weekCapResetAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionPercent, weekPercent, sessionResetAt, weekResetAt, sessionLimited, sessionOverage, weekLimited, sessionCap, weekCap, sessionCapResetAt, weekCapResetAt);
    }
}
