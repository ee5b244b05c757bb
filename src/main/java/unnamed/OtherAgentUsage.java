package unnamed;

import java.util.Objects;

/**
 * The other agent's usage beside Claude's (Codex by default): the share used (null when unknown),
 * when its window resets (0 when unknown), whether it is limited, and its trouble word, if any.
 */
public final class OtherAgentUsage {
    public final String agentId;
    public final Float used;
    public final long resetAt;
    public final boolean limited;
    public final String trouble;

    public OtherAgentUsage(String agentId, Float used, long resetAt, boolean limited, String trouble) {
        this.agentId = agentId;
        this.used = used;
        this.resetAt = resetAt;
        this.limited = limited;
        this.trouble = trouble;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof OtherAgentUsage)) {
            return false;
        }
        OtherAgentUsage o = (OtherAgentUsage) other;
        return Equality.areEqual(agentId, o.agentId) && Equality.areEqual(used, o.used) && resetAt == o.resetAt && limited == o.limited && Equality.areEqual(trouble, o.trouble);
    }

    @Override
    public int hashCode() {
        return Objects.hash(agentId, used, resetAt, limited, trouble);
    }
}
