package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

/** Which blocker a session still shows: only while idle or failed, until it lapses or its provider is fine. */
public class SessionBlockerTest {
    private static Session session(ActivityState state, BlockedState blocked) {
        // Mask bit 1024: the phase follows the activity state; the copy keeps all but the blocker.
        Session plain = new Session("6d", "s1", "Fix the build", "app", state, "opus", "default", "", 0L, "openrouter", 0L, null, 1024);
        return Session.copy(plain, null, null, null, null, null, 0L, null, null, 0L, 0, blocked, ~4194304);
    }

    private static ConfigHolder2 provider(ProviderStatus status) {
        return new ConfigHolder2("openrouter", "OpenRouter", "custom", null, true, new ProviderModels(null, null, null, null), false, status, null, true);
    }

    @Test
    public void blockerHoldsWhileIdleUntilItLapses() {
        Account ok = new Account("ok", null, null, null, null, null, null, 0);
        BlockedState limit = new BlockedState("limit", "weekly limit", 2000L, null, null);
        assertSame(limit, session(ActivityState.Idle, limit).currentBlocker(ok, Collections.emptyList(), 1000L));
        assertNull(session(ActivityState.Idle, limit).currentBlocker(ok, Collections.emptyList(), 2000L));
        assertNull(session(ActivityState.Working, limit).currentBlocker(ok, Collections.emptyList(), 1000L));
        // An armed resume keeps it past its reset time.
        BlockedState armed = new BlockedState("limit", "weekly limit", 2000L, null, new ResumeState2("armed", 2500L, false, true, false, null));
        assertSame(armed, session(ActivityState.Idle, armed).currentBlocker(ok, Collections.emptyList(), 3000L));
        // A provider blocker lasts while the session's provider reports a status.
        BlockedState byProvider = new BlockedState("provider", "out of credit", null, null, null);
        List limited = Arrays.asList(provider(new ProviderStatus("limited", "out of credit", null, null, false)));
        assertSame(byProvider, session(ActivityState.Idle, byProvider).currentBlocker(ok, limited, 1000L));
        assertNull(session(ActivityState.Idle, byProvider).currentBlocker(ok, Arrays.asList(provider(null)), 1000L));
    }

    /** A session with no tag, project, model or activity (as the constructor takes it) is still copied, those kept. */
    @Test
    public void copyKeepsASessionsMissingFields() {
        Session bare = new Session(null, "s2", "Check the links", null, ActivityState.Idle, null, "default", null, 0L, null, 0L, null, 1024);
        Session renamed = Session.copy(bare, "Links", null, null, null, null, 0L, null, null, 0L, 0, null, ~4);
        assertEquals("Links", renamed.name);
        assertNull(renamed.project);
        assertNull(renamed.model);
    }
}
