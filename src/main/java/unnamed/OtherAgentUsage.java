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
    /** What the widgets show of it: whether it works (no trouble word), and its whole percent (100 when limited, null when unknown). */
    public final boolean active;
    public final String label;

    public OtherAgentUsage(String agentId, Float used, long resetAt, boolean limited, String trouble) {
        this.agentId = agentId;
        this.used = used;
        this.resetAt = resetAt;
        this.limited = limited;
        this.trouble = trouble;
        this.active = trouble == null;
        this.label = limited ? "100" : used != null ? String.valueOf(Math.round(used * 100.0F)) : null;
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
