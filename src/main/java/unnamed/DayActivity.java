package unnamed;

import java.time.LocalDate;
import java.util.Map;

/**
 * One generated day of demo stats: wall, agent and compute time, tokens, the counts of sessions,
 * prompts, agents, tool calls and files, and the wall time per project.
 */
public final class DayActivity {
    public final LocalDate date;
    public final long wallMs;
    public final long agentMs;
    public final long computeMs;
    public final TokenUsage tokens;
    public final int sessions;
    public final int prompts;
    public final int agents;
    public final int toolCalls;
    public final int files;
    public final Map projects;

    public DayActivity(LocalDate date, long wallMs, long agentMs, long computeMs, TokenUsage tokens, int sessions, int prompts, int agents, int toolCalls, int files, Map projects) {
        this.date = date;
        this.wallMs = wallMs;
        this.agentMs = agentMs;
        this.computeMs = computeMs;
        this.tokens = tokens;
        this.sessions = sessions;
        this.prompts = prompts;
        this.agents = agents;
        this.toolCalls = toolCalls;
        this.files = files;
        this.projects = projects;
    }
}
