/*
 * Immutable snapshot of one session's fields with value equality, a matching hash, a text form and
 * a copy that can replace model and reset stoppedForAway. The shorter constructor fills errorId
 * and errorMessage with null. equals and hashCode walk the fields in declaration order and treat
 * the same fields as nullable, so equal sessions hash alike.
 */
package unnamed;

import java.util.List;

public final class WSession {
    /**
     * equals treats providerId, model, lastText, activity, contextPct, costUsd, term, menu,
     * blocked, endedBy, automation, switchedFrom, switchedTo, errorId and errorMessage as
     * nullable; on id, title, cwd, projectName, origin, state, permissionMode, pendingApprovalIds,
     * queue and agent it calls equals directly, so those must be non-null on this side.
     */
    public final String id;
    public final String title;
    public final String cwd;
    public final String projectName;
    public final String origin;
    /**
     * state is a plain String, compared by content.
     */
    public final String state;
    public final String providerId;
    public final String model;
    public final String permissionMode;
    /**
     * createdAt and lastActivityAt are longs, compared exactly and hashed with Helpers.mixLong.
     */
    public final long createdAt;
    public final long lastActivityAt;
    public final String lastText;
    public final String activity;
    /**
     * Compared with List.equals, so both order and elements matter.
     */
    public final List pendingApprovalIds;
    /**
     * copy resets this to false unless mask bit 16384 is set.
     */
    public final boolean stoppedForAway;
    /**
     * Boxed so a missing value can be null; compared and hashed null-aware.
     */
    public final Double contextPct;
    public final Double costUsd;
    /**
     * An int separate from the queue list below; equals compares both.
     */
    public final int queued;
    public final TermInfo term;
    public final TermMenu menu;
    /**
     * Another list, compared with List.equals and hashed with Helpers.mixList.
     */
    public final List queue;
    public final int agentsRunning;
    public final BlockedState blocked;
    public final boolean bypassAvailable;
    public final String endedBy;
    public final TabMeta automation;
    public final boolean browsable;
    public final boolean outsideProjects;
    /**
     * Must be non-null on this side, since equals calls agent.equals directly.
     */
    public final String agent;
    public final String switchedFrom;
    public final String switchedTo;
    /** The session's last error, as the session's JSON gives it (keys errorId and errorMessage); null when none. */
    public final String errorId;
    /**
     * Filled with null by the shorter constructor, like errorId.
     */
    public final String errorMessage;

    /** A session with no error. */
    public WSession(String id, String title, String cwd, String projectName, String origin,
             String state, String providerId, String model, String permissionMode,
             long createdAt, long lastActivityAt, String lastText, String activity,
             List pendingApprovalIds,
             boolean stoppedForAway, Double contextPct, Double costUsd, int queued,
             TermInfo term, TermMenu menu, List queue, int agentsRunning,
             BlockedState blocked, boolean bypassAvailable, String endedBy, TabMeta automation,
             boolean browsable, boolean outsideProjects, String agent,
             String switchedFrom, String switchedTo) {
        this(id, title, cwd, projectName, origin, state, providerId, model, permissionMode, createdAt, lastActivityAt,
                lastText, activity, pendingApprovalIds, stoppedForAway, contextPct, costUsd, queued, term, menu, queue,
                agentsRunning, blocked, bypassAvailable, endedBy, automation, browsable, outsideProjects, agent,
                switchedFrom, switchedTo, null, null);
    }

    /**
     * Stores all 33 arguments as given: list references are kept, not copied, and no nulls are
     * checked here.
     */
    public WSession(String id, String title, String cwd, String projectName, String origin,
             String state, String providerId, String model, String permissionMode,
             long createdAt, long lastActivityAt, String lastText, String activity,
             List pendingApprovalIds,
             boolean stoppedForAway, Double contextPct, Double costUsd, int queued,
             TermInfo term, TermMenu menu, List queue, int agentsRunning,
             BlockedState blocked, boolean bypassAvailable, String endedBy, TabMeta automation,
             boolean browsable, boolean outsideProjects, String agent,
             String switchedFrom, String switchedTo, String errorId, String errorMessage) {
        this.id = id;
        this.title = title;
        this.cwd = cwd;
        this.projectName = projectName;
        this.origin = origin;
        this.state = state;
        this.providerId = providerId;
        this.model = model;
        this.permissionMode = permissionMode;
        this.createdAt = createdAt;
        this.lastActivityAt = lastActivityAt;
        this.lastText = lastText;
        this.activity = activity;
        this.pendingApprovalIds = pendingApprovalIds;
        this.stoppedForAway = stoppedForAway;
        this.contextPct = contextPct;
        this.costUsd = costUsd;
        this.queued = queued;
        this.term = term;
        this.menu = menu;
        this.queue = queue;
        this.agentsRunning = agentsRunning;
        this.blocked = blocked;
        this.bypassAvailable = bypassAvailable;
        this.endedBy = endedBy;
        this.automation = automation;
        this.browsable = browsable;
        this.outsideProjects = outsideProjects;
        this.agent = agent;
        this.switchedFrom = switchedFrom;
        this.switchedTo = switchedTo;
        this.errorId = errorId;
        this.errorMessage = errorMessage;
    }

    /**
     * mask selects what to keep from src: bit 128 keeps src.model (clear, the model argument is
     * used), bit 16384 keeps src.stoppedForAway (clear, it becomes false); every other field is
     * copied. For example mask 16512 returns an equal copy, mask 128 only clears stoppedForAway,
     * and mask 0 also sets model to the argument.
     */
    public static WSession copy(WSession src, String model, int mask) {
        String newModel = (mask & 128) != 0 ? src.model : model;
        return new WSession(src.id, src.title, src.cwd, src.projectName, src.origin,
                src.state, src.providerId, newModel, src.permissionMode,
                src.createdAt, src.lastActivityAt, src.lastText, src.activity,
                src.pendingApprovalIds,
                (mask & 16384) != 0 ? src.stoppedForAway : false,
                src.contextPct, src.costUsd, src.queued,
                src.term, src.menu, src.queue, src.agentsRunning,
                src.blocked, src.bypassAvailable, src.endedBy, src.automation,
                src.browsable, src.outsideProjects, src.agent,
                src.switchedFrom, src.switchedTo, src.errorId, src.errorMessage);
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WSession)) return false;

        WSession that = (WSession) other;
        // The ten non-nullable fields are compared by calling equals on this side; a null there
        // would throw, while a null on the other side compares unequal.
        if (!this.id.equals(that.id)) return false;
        if (!this.title.equals(that.title)) return false;
        if (!this.cwd.equals(that.cwd)) return false;
        if (!this.projectName.equals(that.projectName)) return false;
        if (!this.origin.equals(that.origin)) return false;
        if (!this.state.equals(that.state)) return false;
        // Equality.equal is used for the fields that may be null.
        if (!Equality.equal(this.providerId, that.providerId)) return false;
        if (!Equality.equal(this.model, that.model)) return false;
        if (!this.permissionMode.equals(that.permissionMode)) return false;
        // Longs, ints and booleans are compared with !=.
        if (this.createdAt != that.createdAt) return false;
        if (this.lastActivityAt != that.lastActivityAt) return false;
        if (!Equality.equal(this.lastText, that.lastText)) return false;
        if (!Equality.equal(this.activity, that.activity)) return false;
        if (!this.pendingApprovalIds.equals(that.pendingApprovalIds)) return false;
        if (this.stoppedForAway != that.stoppedForAway) return false;
        // contextPct and costUsd are Double objects, so they go through Equality.equal rather than
        // a numeric comparison.
        if (!Equality.equal(this.contextPct, that.contextPct)) return false;
        if (!Equality.equal(this.costUsd, that.costUsd)) return false;
        if (this.queued != that.queued) return false;
        if (!Equality.equal(this.term, that.term)) return false;
        if (!Equality.equal(this.menu, that.menu)) return false;
        if (!this.queue.equals(that.queue)) return false;
        if (this.agentsRunning != that.agentsRunning) return false;
        if (!Equality.equal(this.blocked, that.blocked)) return false;
        if (this.bypassAvailable != that.bypassAvailable) return false;
        if (!Equality.equal(this.endedBy, that.endedBy)) return false;
        if (!Equality.equal(this.automation, that.automation)) return false;
        if (this.browsable != that.browsable) return false;
        if (this.outsideProjects != that.outsideProjects) return false;
        // agent is compared by calling equals on this side, unlike switchedFrom and switchedTo
        // after it.
        if (!this.agent.equals(that.agent)) return false;
        if (!Equality.equal(this.switchedFrom, that.switchedFrom)) return false;
        if (!Equality.equal(this.switchedTo, that.switchedTo)) return false;
        if (!Equality.equal(this.errorId, that.errorId)) return false;
        if (!Equality.equal(this.errorMessage, that.errorMessage)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Seeds with id.hashCode() times 31, then folds in title, cwd, projectName, origin and
        // state through Helpers.mixString with factor 31.
        int result = Helpers.mixString(Helpers.mixString(Helpers.mixString(Helpers.mixString(Helpers.mixString(
                this.id.hashCode() * 31, 31, this.title), 31, this.cwd), 31, this.projectName), 31, this.origin),
                31, this.state);
        // A nullable field adds its hash, or 0 when null, then multiplies by 31; for example, with
        // result 5 and providerId null this step gives (5 + 0) * 31 = 155.
        result = (result + (this.providerId == null ? 0 : this.providerId.hashCode())) * 31;
        result = Helpers.mixString((result + (this.model == null ? 0 : this.model.hashCode())) * 31, 31, this.permissionMode);
        result = Helpers.mixLong(this.createdAt, result, 31);
        result = Helpers.mixLong(this.lastActivityAt, result, 31);
        result = (result + (this.lastText == null ? 0 : this.lastText.hashCode())) * 31;
        result = (result + (this.activity == null ? 0 : this.activity.hashCode())) * 31;
        // Lists go through Helpers.mixList and booleans through Helpers.mixBoolean, in declaration
        // order.
        result = Helpers.mixBoolean(Helpers.mixList(this.pendingApprovalIds, result, 31), 31, this.stoppedForAway);
        result = (result + (this.contextPct == null ? 0 : this.contextPct.hashCode())) * 31;
        result = (result + (this.costUsd == null ? 0 : this.costUsd.hashCode())) * 31;
        result = Helpers.mixInt(this.queued, result, 31);
        result = (result + (this.term == null ? 0 : this.term.hashCode())) * 31;
        result = (result + (this.menu == null ? 0 : this.menu.hashCode())) * 31;
        result = Helpers.mixList(this.queue, result, 31);
        result = Helpers.mixInt(this.agentsRunning, result, 31);
        result = Helpers.mixBoolean((result + (this.blocked == null ? 0 : this.blocked.hashCode())) * 31, 31, this.bypassAvailable);
        result = (result + (this.endedBy == null ? 0 : this.endedBy.hashCode())) * 31;
        // automation, browsable, outsideProjects and agent are folded in one nested expression,
        // innermost first.
        result = Helpers.mixString(Helpers.mixBoolean(Helpers.mixBoolean(
                (result + (this.automation == null ? 0 : this.automation.hashCode())) * 31, 31, this.browsable),
                31, this.outsideProjects), 31, this.agent);
        result = (result + (this.switchedFrom == null ? 0 : this.switchedFrom.hashCode())) * 31;
        result = (result + (this.switchedTo == null ? 0 : this.switchedTo.hashCode())) * 31;
        result = (result + (this.errorId == null ? 0 : this.errorId.hashCode())) * 31;
        // errorMessage is added last with no further multiply by 31.
        return result + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
    }

    /**
     * Lists all 33 fields in declaration order, with null fields printed as null.
     */
    @Override public String toString() {
        return "WSession(id=" + id + ", title=" + title + ", cwd=" + cwd
                + ", projectName=" + projectName + ", origin=" + origin
                + ", state=" + state + ", providerId=" + providerId
                + ", model=" + model + ", permissionMode=" + permissionMode
                + ", createdAt=" + createdAt + ", lastActivityAt=" + lastActivityAt
                + ", lastText=" + lastText + ", activity=" + activity
                + ", pendingApprovalIds=" + pendingApprovalIds
                + ", stoppedForAway=" + stoppedForAway + ", contextPct=" + contextPct
                + ", costUsd=" + costUsd + ", queued=" + queued
                + ", term=" + term + ", menu=" + menu + ", queue=" + queue
                + ", agentsRunning=" + agentsRunning + ", blocked=" + blocked
                + ", bypassAvailable=" + bypassAvailable + ", endedBy=" + endedBy
                + ", automation=" + automation + ", browsable=" + browsable
                + ", outsideProjects=" + outsideProjects
                + ", agent=" + agent
                + ", switchedFrom=" + switchedFrom
                + ", switchedTo=" + switchedTo
                + ", errorId=" + errorId + ", errorMessage=" + errorMessage + ")";
    }
}
