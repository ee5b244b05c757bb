package unnamed;

import java.util.Iterator;
import java.util.List;

/**
 * Immutable snapshot of one session. Changes go through copy, which builds a new instance.
 */
public final class Session extends ChipSlot {
    public final String hex;
    public final String id;
    public final String name;
    public final String project;
    public final ActivityState state;
    public final String model;
    public final String mode;
    public final String activity;
    public final long updatedAt;
    public final boolean isNew;
    public final SessionPhase phase;
    public final String cwd;
    public final String origin;
    public final boolean stoppedForAway;
    public final int queued;
    public final String providerId;
    public final Float contextPct;
    public final Double costUsd;
    public final TermInfo term;
    public final TermMenu menu;
    public final long createdAt;
    public final int agentsRunning;
    public final BlockedState blocked;
    public final boolean bypassAvailable;
    public final String endedBy;
    public final TabMeta automation;
    public final boolean browsable;
    public final boolean outsideProjects;
    public final String agent;
    public final String switchedFrom;
    public final String switchedTo;
    /** The provider the session runs on (providerId), as the session header looks up its backend by it. */
    public final String backendId;
    /** The subagents running (agentsRunning), as the session header counts them. */
    public final int agentCount;
    /** The session's terminal (term), as the session header reads it. */
    public final TermInfo terminal;
    /** Whether the session's folder can be browsed inside a project (browsable, not outsideProjects), as the session header reads it. */
    public final boolean hasFiles;
    /** Whether the session's folder can be browsed outside the projects: the header's files link, muted. */
    public final boolean hasRemoteFiles;
    /** The automation that started the session (automation), as the session header's banner shows it. */
    public final SessionNotice notice;
    /** The terminal the session is bound to on the computer (term), as isSessionActive reads it. */
    public final TermInfo hostBinding;
    /** The provider's name where no provider of that id is known: its id (providerId), as the composer panel's hint names it. */
    public final String providerName;
    /** Whether the session was stopped while the computer was away (stoppedForAway): the composer panel shows it paused, with Continue. */
    public final boolean expandable;
    /** What the session header's details row says of it (SessionWidgets.detailsRow): its project and its folder, those that are known. */
    public final List details;
    /** The session's task as its row's second line shows it (SessionRowContent): its name. */
    public final String task;
    /** What the session is doing now (activity), as a sub-agent's row says it after the agent's kind (LambdaWrapper 1). */
    public final String text;

    public Session(String hex, String id, String name, String project, ActivityState state, String model, String mode, String activity, long updatedAt, boolean isNew, SessionPhase phase, String cwd, String origin, boolean stoppedForAway, int queued, String providerId, Float contextPct, Double costUsd, TermInfo term, TermMenu menu, long createdAt, int agentsRunning, BlockedState blocked, boolean bypassAvailable, String endedBy, TabMeta automation, boolean browsable, boolean outsideProjects, String agent, String switchedFrom, String switchedTo) {
        super(id, state);
        // mode, phase and agent must be non-null, and a null throws NullPointerException here. The
        // constructor accepts null for every other reference field.
        mode.getClass();
        phase.getClass();
        agent.getClass();
        this.hex = hex;
        this.id = id;
        this.name = name;
        this.project = project;
        this.state = state;
        this.model = model;
        this.mode = mode;
        this.activity = activity;
        this.updatedAt = updatedAt;
        this.isNew = isNew;
        this.phase = phase;
        this.cwd = cwd;
        this.origin = origin;
        this.stoppedForAway = stoppedForAway;
        this.queued = queued;
        this.providerId = providerId;
        this.contextPct = contextPct;
        this.costUsd = costUsd;
        this.term = term;
        this.menu = menu;
        this.createdAt = createdAt;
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
        this.backendId = providerId;
        this.agentCount = agentsRunning;
        this.terminal = term;
        this.hasFiles = browsable && !outsideProjects;
        this.hasRemoteFiles = browsable && outsideProjects;
        this.notice = automation;
        this.hostBinding = term;
        this.providerName = providerId;
        this.expandable = stoppedForAway;
        this.text = activity;
        java.util.ArrayList place = new java.util.ArrayList(2);
        if (project != null && !project.isEmpty()) {
            place.add(project);
        }
        if (cwd != null && !cwd.isEmpty() && !cwd.equals(project)) {
            place.add(cwd);
        }
        this.details = place;
        this.task = name;
    }

    // Bits of mask select the default values of the omitted fields.
    public Session(String hex, String id, String name, String project, ActivityState state, String model, String mode, String activity, long updatedAt, String providerId, long createdAt, TabMeta automation, int mask) {
        // A set bit swaps in a fixed value: 512 clears isNew, 1024 derives phase from state
        // (otherwise Ended), 16384 zeroes queued, 32768 drops providerId, 1048576 zeroes
        // createdAt, 2097152 zeroes agentsRunning, 8388608 sets bypassAvailable, 33554432 drops
        // automation, and 268435456 makes agent "claude". With none of these bits set, queued is
        // 1, agentsRunning is 2 and agent is "codex". cwd, origin, contextPct, costUsd, term,
        // menu, blocked, endedBy and the switch fields always start null. Example: mask 512|16384
        // = 16896 gives isNew false and queued 0.
        this(hex, id, name, project, state, model, mode, activity, updatedAt, (mask & 512) == 0, (mask & 1024) != 0 ? SessionPhase.phaseFor(state) : SessionPhase.Ended, null, null, false, (mask & 16384) != 0 ? 0 : 1, (32768 & mask) != 0 ? null : providerId, null, null, null, null, (1048576 & mask) != 0 ? 0L : createdAt, (2097152 & mask) != 0 ? 0 : 2, null, (8388608 & mask) != 0, null, (33554432 & mask) != 0 ? null : automation, true, false, (268435456 & mask) != 0 ? "claude" : "codex", null, null);
    }

    /** copy under the name Kotlin's generated code gives it (TaggedFunction, LambdaDispatcher, GradientDrawAction). */
    public static Session copy$default(Session session, String name, ActivityState state, String model, String mode, String activity, long updatedAt, SessionPhase phase, String providerIdValue, long createdAtValue, int agentsRunningValue, BlockedState blockedValue, int mask) {
        return copy(session, name, state, model, mode, activity, updatedAt, phase, providerIdValue, createdAtValue, agentsRunningValue, blockedValue, mask);
    }

    // Set bits of mask keep the session's own value instead of the given argument.
    public static Session copy(Session session, String name, ActivityState state, String model, String mode, String activity, long updatedAt, SessionPhase phase, String providerIdValue, long createdAtValue, int agentsRunningValue, BlockedState blockedValue, int mask) {
        // hex, id, project and every field not taken from an argument always carry over from
        // session.
        String hex = session.hex;
        String id = session.id;
        // Example: mask 4|16 = 20 keeps name and state, takes the other arguments as given, and
        // resets stoppedForAway and queued.
        if ((mask & 4) != 0) name = session.name;
        String project = session.project;
        if ((mask & 16) != 0) state = session.state;
        if ((mask & 32) != 0) model = session.model;
        if ((mask & 64) != 0) mode = session.mode;
        if ((mask & 128) != 0) activity = session.activity;
        if ((mask & 256) != 0) updatedAt = session.updatedAt;
        boolean isNew = session.isNew;
        if ((mask & 1024) != 0) phase = session.phase;
        String cwd = session.cwd;
        String origin = session.origin;
        // stoppedForAway and queued have no argument. Without bits 8192 and 16384 they reset to
        // false and 0.
        boolean stoppedForAway = (mask & 8192) != 0 ? session.stoppedForAway : false;
        int queued = (mask & 16384) != 0 ? session.queued : 0;
        String providerId = (mask & 32768) != 0 ? session.providerId : providerIdValue;
        Float contextPct = session.contextPct;
        Double costUsd = session.costUsd;
        TermInfo term = session.term;
        TermMenu menu = session.menu;
        long createdAt = (1048576 & mask) != 0 ? session.createdAt : createdAtValue;
        int agentsRunning = (mask & 2097152) != 0 ? session.agentsRunning : agentsRunningValue;
        BlockedState blocked = (mask & 4194304) != 0 ? session.blocked : blockedValue;
        boolean bypassAvailable = session.bypassAvailable;
        String endedBy = session.endedBy;
        TabMeta automation = session.automation;
        boolean browsable = session.browsable;
        boolean outsideProjects = session.outsideProjects;
        String agent = session.agent;
        String switchedFrom = session.switchedFrom;
        String switchedTo = session.switchedTo;
        // These checks run on the merged values. A null argument is accepted when its bit keeps
        // the session's own value. A null that survives the merge throws NullPointerException
        // before anything is built.
        // Only mode, phase and agent are checked, as in the constructor: the others may be null.
        session.getClass();
        mode.getClass();
        phase.getClass();
        agent.getClass();
        return new Session(hex, id, name, project, state, model, mode, activity, updatedAt, isNew, phase, cwd, origin, stoppedForAway, queued, providerId, contextPct, costUsd, term, menu, createdAt, agentsRunning, blocked, bypassAvailable, endedBy, automation, browsable, outsideProjects, agent, switchedFrom, switchedTo);
    }

    // Returns the blocker still in effect for an idle or failed session, or null.
    public final BlockedState currentBlocker(Account account, List providers, long now) {
        account.getClass();
        providers.getClass();
        BlockedState blocker = this.blocked;
        if (blocker == null) {
            return null;
        }
        ResumeState2 resume = blocker.resume;
        SessionPhase sessionPhase = this.phase;
        SessionPhase sessionPhase2 = SessionPhase.Ended;
        // An Ended session never reports a blocker. Any other session reports one only when it is
        // Idle or in the Error phase.
        if (sessionPhase == sessionPhase2 || (this.state != ActivityState.Idle && sessionPhase != SessionPhase.Error)) {
            return null;
        }
        // An armed or ready resume keeps the blocker, whatever its kind or reset time.
        if ((resume != null && resume.getArmed()) || (resume != null && resume.getReady())) {
            return blocker;
        }
        String kind = blocker.kind;
        // This dispatches on the hash of kind. The equals check in each case rejects colliding
        // strings and sends them on to the account check below.
        switch (kind.hashCode()) {
            case 102976443:
                if (kind.equals("limit")) {
                    Long resetsAt = blocker.resetsAt;
                    // A time-bound blocker lapses once resetsAt is reached, so resetsAt equal to
                    // now already returns null. A missing resetsAt keeps it.
                    return (resetsAt == null || resetsAt.longValue() > now) ? blocker : null;
                }
                break;
            case 104069929:
                if (kind.equals("model")) {
                    Long resetsAt = blocker.resetsAt;
                    return (resetsAt == null || resetsAt.longValue() > now) ? blocker : null;
                }
                break;
            case -987494927:
                if (kind.equals("provider")) {
                    // Linear search for the provider whose name equals providerId. The first match
                    // wins.
                    Iterator iterator = providers.iterator();
                    Object found;
                    while (true) {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                        if (Equality.equal(((ConfigHolder2) found).id, this.providerId)) {
                            break;
                        }
                    }
                    ConfigHolder2 provider = (ConfigHolder2) found;
                    String currentProviderId = this.providerId;
                    // A known provider blocks only if it has a config. An unknown one blocks only
                    // if providerId is set and the list is not empty.
                    return (provider != null ? provider.status != null : currentProviderId != null && !providers.isEmpty()) ? blocker : null;
                }
                break;
        }
        // Any other kind of blocker holds until the account state is "ok".
        if (!Equality.equal(account.state, "ok")) {
            return blocker;
        }
        return null;
    }

    public final boolean isBusy() {
        // Ended sessions are never busy, and NeedsYou outranks both Working and running agents.
        if (this.phase == SessionPhase.Ended) {
            return false;
        }
        return this.state != ActivityState.NeedsYou && (this.state == ActivityState.Working || this.agentsRunning > 0);
    }

    /** How much the session has going at once (its running agents), which sizes its dot in the ring HUD. */
    public final float rate() {
        return this.agentsRunning;
    }

    /** Whether turns wait in the session's queue. */
    public final boolean isQueued() {
        return this.queued > 0;
    }

    /** Whether the session was started in a terminal on the computer (origin "terminal"), as ChatSessionPanel tells them. */
    public final boolean hasTerminal() {
        return Equality.equal(this.origin, "terminal");
    }

    public final boolean isCodex() {
        return Equality.equal(this.agent, "codex");
    }

    public final boolean isEndedByMacRestart() {
        // Requires both the Ended phase and the "mac_restart" marker.
        return this.phase == SessionPhase.Ended && Equality.equal(this.endedBy, "mac_restart");
    }

    /**
     * Compares every field. Keep this in step with hashCode when fields are added.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Session)) {
            return false;
        }
        Session that = (Session) other;
        if (!Equality.equal(this.hex, that.hex)) {
            return false;
        }
        if (!Equality.equal(this.id, that.id)) {
            return false;
        }
        if (!Equality.equal(this.name, that.name)) {
            return false;
        }
        if (!Equality.equal(this.project, that.project)) {
            return false;
        }
        if (this.state != that.state) {
            return false;
        }
        if (!Equality.equal(this.model, that.model)) {
            return false;
        }
        if (!Equality.equal(this.mode, that.mode)) {
            return false;
        }
        if (!Equality.equal(this.activity, that.activity)) {
            return false;
        }
        if (this.updatedAt != that.updatedAt) {
            return false;
        }
        if (this.isNew != that.isNew) {
            return false;
        }
        if (this.phase != that.phase) {
            return false;
        }
        if (!Equality.equal(this.cwd, that.cwd)) {
            return false;
        }
        if (!Equality.equal(this.origin, that.origin)) {
            return false;
        }
        if (this.stoppedForAway != that.stoppedForAway) {
            return false;
        }
        if (this.queued != that.queued) {
            return false;
        }
        if (!Equality.equal(this.providerId, that.providerId)) {
            return false;
        }
        if (!Equality.equal(this.contextPct, that.contextPct)) {
            return false;
        }
        if (!Equality.equal(this.costUsd, that.costUsd)) {
            return false;
        }
        if (!Equality.equal(this.term, that.term)) {
            return false;
        }
        if (!Equality.equal(this.menu, that.menu)) {
            return false;
        }
        if (this.createdAt != that.createdAt) {
            return false;
        }
        if (this.agentsRunning != that.agentsRunning) {
            return false;
        }
        if (!Equality.equal(this.blocked, that.blocked)) {
            return false;
        }
        if (this.bypassAvailable != that.bypassAvailable) {
            return false;
        }
        if (!Equality.equal(this.endedBy, that.endedBy)) {
            return false;
        }
        if (!Equality.equal(this.automation, that.automation)) {
            return false;
        }
        if (this.browsable != that.browsable) {
            return false;
        }
        if (this.outsideProjects != that.outsideProjects) {
            return false;
        }
        if (!Equality.equal(this.agent, that.agent)) {
            return false;
        }
        if (!Equality.equal(this.switchedFrom, that.switchedFrom)) {
            return false;
        }
        return Equality.equal(this.switchedTo, that.switchedTo);
    }

    public final float ageMinutes() {
        // A createdAt of zero or below means no creation time, so the age is 0.
        if (this.createdAt <= 0) {
            return 0.0f;
        }
        // Negative spans clamp to 0. For example, 90000 ms between createdAt and updatedAt gives
        // 1.5.
        long rel = this.updatedAt - this.createdAt;
        return (rel >= 0 ? rel : 0L) / 60000.0f;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order as equals, with multiplier 31. hex and state are
        // hashed without null checks, so hashCode needs both non-null.
        int result = Helpers.combineHashString(Helpers.combineHashString(Helpers.combineHashString(this.hex.hashCode() * 31, 31, this.id), 31, this.name), 31, this.project);
        result = Helpers.combineHashString(Helpers.combineHashString(Helpers.combineHashString((this.state.hashCode() + result) * 31, 31, this.model), 31, this.mode), 31, this.activity);
        result = Helpers.combineHashBoolean(Helpers.combineHashLong(this.updatedAt, result, 31), 31, this.isNew);
        result = (this.phase.hashCode() + result) * 31;
        result = (result + (this.cwd == null ? 0 : this.cwd.hashCode())) * 31;
        result = Helpers.combineHashBoolean((result + (this.origin == null ? 0 : this.origin.hashCode())) * 31, 31, this.stoppedForAway);
        result = Helpers.combineHashInt(this.queued, result, 31);
        result = (result + (this.providerId == null ? 0 : this.providerId.hashCode())) * 31;
        result = (result + (this.contextPct == null ? 0 : this.contextPct.hashCode())) * 31;
        result = (result + (this.costUsd == null ? 0 : this.costUsd.hashCode())) * 31;
        result = (result + (this.term == null ? 0 : this.term.hashCode())) * 31;
        result = (result + (this.menu == null ? 0 : this.menu.hashCode())) * 31;
        result = Helpers.combineHashLong(this.createdAt, result, 31);
        result = Helpers.combineHashInt(this.agentsRunning, result, 31);
        result = Helpers.combineHashBoolean((result + (this.blocked == null ? 0 : this.blocked.hashCode())) * 31, 31, this.bypassAvailable);
        result = (result + (this.endedBy == null ? 0 : this.endedBy.hashCode())) * 31;
        result = Helpers.combineHashString(Helpers.combineHashBoolean(Helpers.combineHashBoolean((result + (this.automation == null ? 0 : this.automation.hashCode())) * 31, 31, this.browsable), 31, this.outsideProjects), 31, this.agent);
        result = (result + (this.switchedFrom == null ? 0 : this.switchedFrom.hashCode())) * 31;
        return result + (this.switchedTo != null ? this.switchedTo.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder startBuilder = ComposeUtils.startBuilder("Session(hex=", this.hex, ", id=", this.id, ", name=");
        ComposeUtils.appendFour(startBuilder, this.name, ", project=", this.project, ", state=");
        startBuilder.append(this.state);
        startBuilder.append(", model=");
        startBuilder.append(this.model);
        startBuilder.append(", mode=");
        ComposeUtils.appendFour(startBuilder, this.mode, ", activity=", this.activity, ", updatedAt=");
        startBuilder.append(this.updatedAt);
        startBuilder.append(", isNew=");
        startBuilder.append(this.isNew);
        startBuilder.append(", phase=");
        startBuilder.append(this.phase);
        startBuilder.append(", cwd=");
        startBuilder.append(this.cwd);
        startBuilder.append(", origin=");
        startBuilder.append(this.origin);
        startBuilder.append(", stoppedForAway=");
        startBuilder.append(this.stoppedForAway);
        startBuilder.append(", queued=");
        startBuilder.append(this.queued);
        startBuilder.append(", providerId=");
        startBuilder.append(this.providerId);
        startBuilder.append(", contextPct=");
        startBuilder.append(this.contextPct);
        startBuilder.append(", costUsd=");
        startBuilder.append(this.costUsd);
        startBuilder.append(", term=");
        startBuilder.append(this.term);
        startBuilder.append(", menu=");
        startBuilder.append(this.menu);
        startBuilder.append(", createdAt=");
        startBuilder.append(this.createdAt);
        startBuilder.append(", agentsRunning=");
        startBuilder.append(this.agentsRunning);
        startBuilder.append(", blocked=");
        startBuilder.append(this.blocked);
        startBuilder.append(", bypassAvailable=");
        startBuilder.append(this.bypassAvailable);
        startBuilder.append(", endedBy=");
        startBuilder.append(this.endedBy);
        startBuilder.append(", automation=");
        startBuilder.append(this.automation);
        startBuilder.append(", browsable=");
        startBuilder.append(this.browsable);
        startBuilder.append(", outsideProjects=");
        startBuilder.append(this.outsideProjects);
        startBuilder.append(", agent=");
        startBuilder.append(this.agent);
        startBuilder.append(", switchedFrom=");
        startBuilder.append(this.switchedFrom);
        startBuilder.append(", switchedTo=");
        startBuilder.append(this.switchedTo);
        startBuilder.append(")");
        return startBuilder.toString();
    }

    /**
     * The suspend body that SessionFetchContinuation enters again (a provider fetched for the session; its frame keeps
     * no local); that body is in no file of the first commit and nothing runs it, so it completes at once (its plainest form).
     */
    public final Object fetchProvider(Object first, Object second, kotlin.coroutines.Continuation frame) {
        return UnitSingleton.INSTANCE;
    }

    /**
     * The suspend body that SuspendWrapper2 enters again (its frame keeps a flow, a Clock, and no label past the first);
     * that body is in no file of the first commit and nothing runs it, so it completes at once, as fetchProvider does.
     */
    public final Object fetch(kotlin.coroutines.Continuation frame) {
        return UnitSingleton.INSTANCE;
    }
}
