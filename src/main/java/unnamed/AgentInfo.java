package unnamed;

/**
 * One sub-agent of a session, as ModelMapper.parseSubagent reads it from the computer's JSON. It is
 * keyed by id in SettingsState (a session's agents and workflows); toolUseId ties it to the tool call
 * that started it, parentAgentId to the agent that started it, workflowId to its workflow.
 */
public final class AgentInfo {
    public final String id;
    public final String sessionId;
    public final String toolUseId;
    public final String parentAgentId;
    public final String workflowId;
    public final String phase;
    public final String label;
    public final String type;
    public final String model;
    public final boolean background;
    public final String status;
    public final String activity;
    public final long startedAt;
    public final Long endedAt;
    public final long lastActivityAt;
    public final Long tokens;
    public final Integer toolUses;
    public final String result;

    public AgentInfo(String id, String sessionId, String toolUseId, String parentAgentId, String workflowId, String phase, String label, String type, String model, boolean background, String status, String activity, long startedAt, Long endedAt, long lastActivityAt, Long tokens, Integer toolUses, String result) {
        this.id = id;
        this.sessionId = sessionId;
        this.toolUseId = toolUseId;
        this.parentAgentId = parentAgentId;
        this.workflowId = workflowId;
        this.phase = phase;
        this.label = label;
        this.type = type;
        this.model = model;
        this.background = background;
        this.status = status;
        this.activity = activity;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.lastActivityAt = lastActivityAt;
        this.tokens = tokens;
        this.toolUses = toolUses;
        this.result = result;
    }

    /** Still at work: parseSubagent takes a missing status as "running". */
    public final boolean isActive() {
        return "running".equals(status);
    }
}
