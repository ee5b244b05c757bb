/*
 * Builds SettingsState values from SettingsState.EMPTY with withItem and withExtra, then checks
 * what each value keeps and the lookup maps it exposes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

/** A session's agents and workflows: a new value per change, an agent replaced in place, its lookups by tool call and parent. */
public class SettingsStateTest {
    /**
     * Only the id, tool call id, parent and status vary between the test's agents.
     */
    private static AgentInfo agent(String id, String toolUseId, String parent, String status) {
        return new AgentInfo(id, "s1", toolUseId, parent, null, null, id, "agent", null, false, status, null, 0L, null, 0L, null, null, null);
    }

    @Test
    public void agentsAreKeptByIdAndLookedUpByToolCallAndParent() {
        AgentInfo lead = agent("a1", "tu1", null, "running");
        AgentInfo helper = agent("a2", "tu2", "a1", "running");
        SettingsState state = SettingsState.EMPTY.withItem(lead).withItem(helper);
        assertTrue(SettingsState.EMPTY.isEmpty());
        AgentInfo done = agent("a1", "tu1", null, "done");
        SettingsState later = state.withItem(done);
        // Replacing a1 keeps it first in items, and the earlier state still holds the old a1, so
        // each change makes a new value.
        assertEquals(Arrays.asList("a1", "a2"), Arrays.asList(later.items.keySet().toArray()));
        assertSame(lead, state.items.get("a1"));
        // firstView maps tool call ids to agents, thirdView maps parent ids to their children, and
        // secondView holds workflows by tool call id.
        assertSame(done, ((Map) later.firstView.getValue()).get("tu1"));
        assertEquals(Collections.singletonList(helper), ((Map) later.thirdView.getValue()).get("a1"));
        WorkflowSnapshot workflow = new WorkflowSnapshot("w1", "s1", "tu9", "Review", "", "running", Collections.emptyList(), 2, 0, 0, 0L, null, null, null);
        assertSame(workflow, ((Map) later.withExtra(workflow).secondView.getValue()).get("tu9"));
    }
}
