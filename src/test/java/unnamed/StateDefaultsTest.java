package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The browse list's order of sessions (StateDefaults kind 22): needs you, busy, idle, then those the computer's restart ended. */
public class StateDefaultsTest {
    private static Session session(String id, ActivityState state, SessionPhase phase, String endedBy) {
        return new Session("6d", id, id, "app", state, "opus", "default", "", 0L, false, phase, "/app", null, false, 0,
                null, null, null, null, null, 0L, 0, null, false, endedBy, null, true, false, "claude", null, null);
    }

    @Test
    public void sessionsRankNeedsYouFirstAndRestartEndedLast() {
        Session restarted = session("restarted", ActivityState.Idle, SessionPhase.Ended, "mac_restart");
        Session idle = session("idle", ActivityState.Idle, SessionPhase.Idle, null);
        Session working = session("working", ActivityState.Working, SessionPhase.Working, null);
        Session needsYou = session("needsYou", ActivityState.NeedsYou, SessionPhase.NeedsYou, null);
        List<Session> sessions = new ArrayList<>(Arrays.asList(restarted, idle, working, needsYou));
        sessions.sort(new StateDefaults(22));
        assertEquals(Arrays.asList(needsYou, working, idle, restarted), sessions);
    }
}
