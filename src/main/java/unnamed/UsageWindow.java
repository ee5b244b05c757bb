package unnamed;

import java.util.Objects;

/**
 * Claude's two usage windows as the widget shows them: the 5-hour session and the 7-day week, each
 * with its percentage and reset time (0 when unknown), whether the session's figures are known,
 * the limit flags, and an optional projection rate (percent a minute) with a reset time of its own.
 */
public final class UsageWindow {
    public final float sessionPercent;
    public final float weekPercent;
    public final long sessionResetAt;
    public final long weekResetAt;
    public final boolean sessionKnown;
    public final boolean sessionLimited;
    public final boolean weekLimited;
    public final Float sessionProjected;
    public final Float weekProjected;
    public final long sessionCapResetAt;
    public final long weekCapResetAt;
    /** What the widgets show of it: the whole percents of the session and the week, and the limit (0 none, 1 the session's, 2 the week's). */
    public final int sessionLevel;
    public final int weeklyLevel;
    public final int overallLevel;

    public UsageWindow(float sessionPercent, float weekPercent, long sessionResetAt, long weekResetAt, boolean sessionKnown, boolean sessionLimited, boolean weekLimited, Float sessionProjected, Float weekProjected, long sessionCapResetAt, long weekCapResetAt) {
        this.sessionPercent = sessionPercent;
        this.weekPercent = weekPercent;
        this.sessionResetAt = sessionResetAt;
        this.weekResetAt = weekResetAt;
        this.sessionKnown = sessionKnown;
        this.sessionLimited = sessionLimited;
        this.weekLimited = weekLimited;
        this.sessionProjected = sessionProjected;
        this.weekProjected = weekProjected;
        this.sessionCapResetAt = sessionCapResetAt;
        this.weekCapResetAt = weekCapResetAt;
        this.sessionLevel = Math.round(sessionPercent * 100.0F);
        this.weeklyLevel = Math.round(weekPercent * 100.0F);
        this.overallLevel = weekLimited ? 2 : sessionLimited ? 1 : 0;
    }

    /** Without caps. */
    public UsageWindow(float sessionPercent, float weekPercent, long sessionResetAt, long weekResetAt, boolean sessionKnown, boolean sessionLimited, boolean weekLimited) {
        this(sessionPercent, weekPercent, sessionResetAt, weekResetAt, sessionKnown, sessionLimited, weekLimited, null, null, 0L, 0L);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UsageWindow)) {
            return false;
        }
        UsageWindow w = (UsageWindow) other;
        return sessionPercent == w.sessionPercent && weekPercent == w.weekPercent && sessionResetAt == w.sessionResetAt && weekResetAt == w.weekResetAt && sessionKnown == w.sessionKnown && sessionLimited == w.sessionLimited && weekLimited == w.weekLimited && Equality.areEqual(sessionProjected, w.sessionProjected) && Equality.areEqual(weekProjected, w.weekProjected) && sessionCapResetAt == w.sessionCapResetAt && weekCapResetAt == w.weekCapResetAt;
    }

    @Override
    public int hashCode() {
        return Objects.hash(sessionPercent, weekPercent, sessionResetAt, weekResetAt, sessionKnown, sessionLimited, weekLimited, sessionProjected, weekProjected, sessionCapResetAt, weekCapResetAt);
    }

    /**
     * The session window as the meters show it (as the widget's week row reads the week): its
     * projection counts only while live, as does the time left to its reset.
     */
    public UsageBound toBound(long now, boolean live) {
        Long remaining = live && sessionResetAt > now ? sessionResetAt - now : null;
        return UsageBound.computePace(sessionPercent, sessionResetAt, now, live ? sessionProjected : null, remaining, sessionLimited);
    }
}
