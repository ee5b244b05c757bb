/*
 * Immutable snapshot of one workflow run: ids, name, summary, status, phases and counters, start
 * and end times, and token and tool-use totals. copy and its alias updated rebuild a snapshot with
 * a new status and end time and keep the rest of the source, except done and tokens, which the
 * mask decides. equals, hashCode and toString cover all fourteen fields.
 */
package unnamed;

import java.util.List;

public final class WorkflowSnapshot
{
    public final String workflowId;
    public final String sessionId;
    /**
     * toolUseId, summary, endedAt, tokens and toolUses may be null, and equals and hashCode check
     * them for null; the other reference fields are dereferenced and must be non-null.
     */
    public final String toolUseId;
    public final String workflowName;
    public final String summary;
    public final String status;
    public final List phases;
    /**
     * agentCount, done and failed are plain ints; done is the only one copy can change.
     */
    public final int agentCount;
    public final int done;
    public final int failed;
    public final long startedAt;
    public final Long endedAt;
    public final Long tokens;
    public final Integer toolUses;

    public WorkflowSnapshot(String workflowId, String sessionId, String toolUseId, String workflowName, String summary, String status, List phases, int agentCount, int done, int failed, long startedAt, Long endedAt, Long tokens, Integer toolUses)
    {
        super();
        this.workflowId = workflowId;
        this.sessionId = sessionId;
        this.toolUseId = toolUseId;
        this.workflowName = workflowName;
        this.summary = summary;
        this.status = status;
        this.phases = phases;
        this.agentCount = agentCount;
        this.done = done;
        this.failed = failed;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.tokens = tokens;
        this.toolUses = toolUses;
    }

    /**
     * Status and endedAt always come from the arguments. Mask bit 256 keeps the source's done
     * count. Mask bit 4096 keeps the source's tokens and ignores the tokens argument. For example,
     * mask 4096 keeps tokens and mask 0 takes the new tokens.
     * Without bit 256 the done count is the done argument.
     */
    /** copy under the name the agents walk-through calls it by (WorkflowDemoScript). */
    public static WorkflowSnapshot updated(WorkflowSnapshot source, String status, int done, Long endedAt, Long tokens, int mask)
    {
        return copy(source, status, done, endedAt, tokens, mask);
    }

    /**
     * Every field except status, done, endedAt and tokens is taken from source unchanged,
     * including the phases list reference.
     */
    public static WorkflowSnapshot copy(WorkflowSnapshot source, String status, int done, Long endedAt, Long tokens, int mask)
    {
        // Example: mask 4352, which is 256 plus 4096, keeps both done and tokens, so only status
        // and endedAt change; mask 0 replaces done, tokens, status and endedAt together.
        return new WorkflowSnapshot(source.workflowId, source.sessionId, source.toolUseId, source.workflowName, source.summary, status, source.phases, source.agentCount, (mask & 256) != 0 ? source.done : done, source.failed, source.startedAt, endedAt, (mask & 4096) != 0 ? source.tokens : tokens, source.toolUses);
    }

    @Override
    public final boolean equals(Object other)
    {
        if (this == other)
        {
            return true;
        } else if (!(other instanceof WorkflowSnapshot))
        {
            return false;
        } else
        {
            WorkflowSnapshot wrapper = (WorkflowSnapshot)other;
            // Fields are compared in declaration order, the nullable ones through
            // Equality.areEqual and the rest through equals or ==, so equal snapshots match on
            // every field, including the phases list.
            return workflowId.equals(wrapper.workflowId) && sessionId.equals(wrapper.sessionId) && Equality.areEqual(toolUseId, wrapper.toolUseId) && workflowName.equals(wrapper.workflowName) && Equality.areEqual(summary, wrapper.summary) && status.equals(wrapper.status) && phases.equals(wrapper.phases) && agentCount == wrapper.agentCount && done == wrapper.done && failed == wrapper.failed && startedAt == wrapper.startedAt && Equality.areEqual(endedAt, wrapper.endedAt) && Equality.areEqual(tokens, wrapper.tokens) && Equality.areEqual(toolUses, wrapper.toolUses);
        }
    }

    @Override
    public final int hashCode()
    {
        // Each step folds the next field into the running hash with multiplier 31, in declaration
        // order, and null fields add 0.
        int hash = Helpers.combineHashString(workflowId.hashCode() * 31, 31, sessionId);
        String toolUseId = this.toolUseId;
        hash = Helpers.combineHashString((hash + (toolUseId == null ? 0 : toolUseId.hashCode())) * 31, 31, workflowName);
        String summary = this.summary;
        hash = Helpers.combineHashString((hash + (summary == null ? 0 : summary.hashCode())) * 31, 31, status);
        hash = Helpers.combineHashList(phases, hash, 31);
        hash = Helpers.combineHashInt(agentCount, hash, 31);
        hash = Helpers.combineHashInt(done, hash, 31);
        hash = Helpers.combineHashInt(failed, hash, 31);
        hash = Helpers.combineHashLong(startedAt, hash, 31);
        Long endedAt = this.endedAt;
        hash = (hash + (endedAt == null ? 0 : endedAt.hashCode())) * 31;
        Long tokens = this.tokens;
        hash = (hash + (tokens == null ? 0 : tokens.hashCode())) * 31;
        Integer toolUses = this.toolUses;
        return hash + (toolUses != null ? toolUses.hashCode() : 0);
    }

    @Override
    public final String toString()
    {
        // The label prints the id as "id=" and the name as "name=", not as the field names
        // workflowId and workflowName.
        StringBuilder builder = ComposeUtils.startBuilder("WWorkflow(id=", workflowId, ", sessionId=", sessionId, ", toolUseId=");
        ComposeUtils.appendFour(builder, toolUseId, ", name=", workflowName, ", summary=");
        ComposeUtils.appendFour(builder, summary, ", status=", status, ", phases=");
        // phases is printed with the list's own toString, and null fields print as "null".
        return builder.append(phases).append(", agentCount=").append(agentCount).append(", done=").append(done).append(", failed=").append(failed).append(", startedAt=").append(startedAt).append(", endedAt=").append(endedAt).append(", tokens=").append(tokens).append(", toolUses=").append(toolUses).append(")").toString();
    }
}
