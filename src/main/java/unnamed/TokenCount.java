package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * One agent's share of the stats ("byAgent.claude" or "byAgent.codex"): time, tokens and counts. Made from a token count
 * alone, it is a sub-agent's token chip in its details line (LambdaWrapper 0): the token icon and the count.
 */
public final class TokenCount implements Function2 {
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

    public TokenCount(long tokens) {
        this(0L, tokens, 0, 0, 0);
    }

    /** The token chip, as ToolLabelLambda 0 is the tool calls' chip. */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            IconLabels.showIcon(IconType.Token, Formatter2.formatCount(tokens), null, 0L, c, 6, 12);
        } else {
            c.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
