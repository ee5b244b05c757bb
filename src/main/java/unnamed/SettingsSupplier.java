package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The four lookups a SettingsState (a session's agents and workflows) computes on first use:
 * 0 the agents by the tool call that started them, 1 the workflows by theirs, 2 the agents
 * started by each agent (by parentAgentId), 3 the agents of each workflow (by workflowId).
 */
public final class SettingsSupplier implements Provider2 {
    public final SettingsState state;
    public final int kind;

    public SettingsSupplier(SettingsState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Map result = new LinkedHashMap();
        if (kind == 1) {
            for (Object value : state.extras.values()) {
                WorkflowSnapshot workflow = (WorkflowSnapshot) value;
                if (workflow.toolUseId != null) {
                    result.put(workflow.toolUseId, workflow);
                }
            }
            return result;
        }
        for (Object value : state.items.values()) {
            AgentInfo agent = (AgentInfo) value;
            String key = kind == 0 ? agent.toolUseId : kind == 2 ? agent.parentAgentId : agent.workflowId;
            if (key == null) {
                continue;
            }
            if (kind == 0) {
                result.put(key, agent);
            } else {
                List group = (List) result.get(key);
                if (group == null) {
                    group = new ArrayList();
                    result.put(key, group);
                }
                group.add(agent);
            }
        }
        return result;
    }
}
