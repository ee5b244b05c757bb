package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The usage meters' pace (UsageBound.computePace, through UsageWindow.toBound as the widget reads it) and the expiry of a window. */
public class UsagePaceTest {
    private static final long NOW = 1_000_020_000L; // a whole minute

    @Test
    public void aLiveRateProjectsTheTimeToFullAndClampsItToAMinute() {
        // 50% used, 2% a minute, 30 minutes left: full after 25 minutes, before the reset.
        UsageBound bound = UsageBound.computePace(0.5F, NOW + 1_800_000L, NOW, 2.0F, null, false);
        assertEquals(1.0F, bound.pace, 0.0F);
        assertEquals(1_500_000L, ((TimeLimit) bound.limit).remainingMs);
        assertEquals(1_800_000L, bound.resetInMs);
        assertEquals(NOW + 1_500_000L, PaceTiming.limitTime(bound, NOW));

        UsageBound nearlyFull = UsageBound.computePace(0.999F, NOW + 1_800_000L, NOW, 50.0F, null, false);
        assertEquals(60_000L, ((TimeLimit) nearlyFull.limit).remainingMs);
    }

    @Test
    public void withoutRateResetOrRoomNothingIsProjected() {
        UsageBound noReset = UsageBound.computePace(0.4F, 0L, NOW, 2.0F, null, false);
        assertSame(NoLimit.INSTANCE, noReset.limit);
        assertNull(noReset.pace);
        assertEquals(-1L, noReset.resetInMs);

        // A limited window counts as full whatever it reports, and takes no rate.
        UsageBound limited = UsageBound.computePace(0.3F, NOW + 60_000L, NOW, 2.0F, null, true);
        assertEquals(1.0F, limited.used, 0.0F);
        assertNull(limited.rate);
        assertTrue(limited.limit instanceof RateLimit);
        assertEquals(0L, PaceTiming.limitTime(limited, NOW));

        // The session's projection counts only while the link is live.
        UsageWindow window = new UsageWindow(0.5F, 0.2F, NOW + 1_800_000L, 0L, true, false, false, 2.0F, null, 0L, 0L);
        assertTrue(window.toBound(NOW, true).limit instanceof TimeLimit);
        assertNull(window.toBound(NOW, false).pace);
    }

    @Test
    public void theDemosTimeToFullReadsItsBurnRateAsTheMetersDo() {
        long now = System.currentTimeMillis();
        // Five hours at 4% and 0.35% a minute: full in the meters' own time, before the reset.
        UsageBound fiveHours = UsageBound.computePace(0.04F, now + 18_000_000L, now, 0.35F, null, false);
        assertEquals(((TimeLimit) fiveHours.limit).remainingMs, (long) DemoBackend.limitResetTime(null, 0.04F, 0.35F, now + 18_000_000L));
        // The week at 2% and 0.006% a minute resets before it fills: no time to full.
        assertNull(DemoBackend.limitResetTime(null, 0.02F, 0.006F, now + 604_800_000L));
    }

    @Test
    public void aWindowWhoseResetPassedIsClearedAndTheOtherKept() {
        UsageWindow usage = new UsageWindow(0.9F, 0.4F, NOW - 1L, NOW + 86_400_000L, true, true, false);
        UsageStatus status = new UsageStatus(ConnectionState2.Live, "mac", usage, 1, 0, java.util.Collections.emptyList(), null, NOW,
                null, false, "claude", null, false, null);
        UsageWindow expired = status.withExpired(NOW).usage;
        assertEquals(0.0F, expired.sessionPercent, 0.0F);
        assertEquals(0L, expired.sessionResetAt);
        assertEquals(false, expired.sessionLimited);
        assertEquals(0.4F, expired.weekPercent, 0.0F);
        assertEquals(NOW + 86_400_000L, expired.weekResetAt);
        // Nothing passed: the same status comes back.
        assertSame(status, status.withExpired(NOW - 10L));
    }
}
