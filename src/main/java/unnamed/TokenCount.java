package unnamed;

/** One agent's share of the stats ("byAgent.claude" or "byAgent.codex"): time, tokens and counts. */
public final class TokenCount {
    public final long ms;
    public final long tokens;
    public final int sessions;
    public final int prompts;
    public final int toolCalls;
    /** ms under the name the stats card's split bar reads. */
    public final long totalMs;

    public TokenCount(long ms, long tokens, int sessions, int prompts, int toolCalls) {
        this.ms = ms;
        this.totalMs = ms;
        this.tokens = tokens;
        this.sessions = sessions;
        this.prompts = prompts;
        this.toolCalls = toolCalls;
    }
}
