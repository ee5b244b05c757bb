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
    /** The tool calls the agent made (toolUses), as the agent's stats line counts them. */
    public final Integer toolCalls;
    /** tokens and toolUses under the names a sub-agent's row checks before it offers its details (ScreenSectionContent 0). */
    public final Long elapsedMs;
    public final Integer count;
    public final String result;
    /** The agent's type (type), as a sub-agent's row names its kind (LambdaWrapper 1). */
    public final String kind;

    public AgentInfo(String id, String sessionId, String toolUseId, String parentAgentId, String workflowId, String phase, String label, String type, String model, boolean background, String status, String activity, long startedAt, Long endedAt, long lastActivityAt, Long tokens, Integer toolUses, String result) {
        this.id = id;
        this.sessionId = sessionId;
        this.toolUseId = toolUseId;
        this.parentAgentId = parentAgentId;
        this.workflowId = workflowId;
        this.phase = phase;
        this.label = label;
        this.type = type;
        this.kind = type;
        this.model = model;
        this.background = background;
        this.status = status;
        this.activity = activity;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.lastActivityAt = lastActivityAt;
        this.tokens = tokens;
        this.toolUses = toolUses;
        this.toolCalls = toolUses;
        this.elapsedMs = tokens;
        this.count = toolUses;
        this.result = result;
    }

    /** Still at work: parseSubagent takes a missing status as "running". */
    public final boolean isActive() {
        return "running".equals(status);
    }

    /** How far the agent has got: 0 while it runs, 1 once it has ended (a local agent ranking higher than the polled one wins). */
    public final int getRank() {
        return isActive() ? 0 : 1;
    }

    /** Silent for too long to hold (SessionRefresh.isStale over its last activity). */
    public final boolean isStale() {
        return SessionRefresh.INSTANCE.isStale(lastActivityAt, System.currentTimeMillis());
    }

    /**
     * The agent with what changed (the agents walk-through's updates): a set bit of mask keeps the agent's own value
     * instead of the argument, bit 10 for status, 11 activity, 13 endedAt, 14 lastActivityAt, 15 tokens, 16 toolUses
     * and 17 result; every other field is always the agent's.
     */
    public static AgentInfo updated(AgentInfo agent, String status, String activity, Long endedAt, long lastActivityAt, Long tokens, Integer toolUses, String result, int mask) {
        return new AgentInfo(agent.id, agent.sessionId, agent.toolUseId, agent.parentAgentId, agent.workflowId, agent.phase, agent.label, agent.type, agent.model, agent.background,
                (mask & 1024) != 0 ? agent.status : status, (mask & 2048) != 0 ? agent.activity : activity, agent.startedAt,
                (mask & 8192) != 0 ? agent.endedAt : endedAt, (mask & 16384) != 0 ? agent.lastActivityAt : lastActivityAt,
                (mask & 32768) != 0 ? agent.tokens : tokens, (mask & 65536) != 0 ? agent.toolUses : toolUses, (mask & 131072) != 0 ? agent.result : result);
    }
}
