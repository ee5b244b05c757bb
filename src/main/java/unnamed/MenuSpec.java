package unnamed;

import java.util.List;

/**
 * A session's request as the chat timeline shows it (TimelineBuilder.buildRequest): a tool to approve,
 * a question to answer or a plan to accept (mode), with its outcome once settled.
 */
public final class MenuSpec implements Keyed {
    public final String id;
    public final String toolName;
    public final String summary;
    public final String detail;
    public final ApprovalOutcome outcome;
    public final String requestId;
    public final RequestKind mode;
    public final boolean canAlways;
    public final boolean canSession;
    public final List options;
    public final String planText;
    public final Long expiresAt;
    public final String resolvedBy;
    /** True when the request's own details are not known (only its approval is). */
    public final boolean detailsMissing;
    /** The asking subagent's name: "" for an unnamed subagent, null for the session's main agent. */
    public final String subagentRole;
    /** The lines a file edit adds or removes, or null. */
    public final List diff;

    public MenuSpec(String id, String toolName, String summary, String detail, ApprovalOutcome outcome, String requestId, RequestKind mode, boolean canAlways, boolean canSession, List options, String planText, Long expiresAt, String resolvedBy, boolean detailsMissing, String subagentRole, List diff) {
        this.id = id;
        this.toolName = toolName;
        this.summary = summary;
        this.detail = detail;
        this.outcome = outcome;
        this.requestId = requestId;
        this.mode = mode;
        this.canAlways = canAlways;
        this.canSession = canSession;
        this.options = options;
        this.planText = planText;
        this.expiresAt = expiresAt;
        this.resolvedBy = resolvedBy;
        this.detailsMissing = detailsMissing;
        this.subagentRole = subagentRole;
        this.diff = diff;
    }

    @Override
    public String getKey() {
        return id;
    }
}
