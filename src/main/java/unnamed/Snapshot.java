/*
 * Value object with twelve constructor parts: four lists and eight objects that may be null. The
 * constructor also derives sparks from approvals, and b and option are aliases of stt. equals,
 * hashCode and toString use only the twelve constructor values, so the derived fields do not
 * affect them. Since sparks comes from approvals, two snapshots with equal approvals also hold
 * sparks built from the same entries.
 */
package unnamed;

import java.util.List;

public final class Snapshot {
    public final Account account;
    /**
     * Must be non-null. The constructor iterates it, and equals calls equals on it directly.
     */
    public final List approvals;
    public final AutomationsState automations;
    public final PlanInfo claude;
    public final CodexState codex;
    public final HostEntry lan;
    public final MacInfo mac;
    public final List projects;
    public final List providers;
    public final List sessions;
    public final SttState stt;
    public final HealthMonitor usage;
    /** stt under the short name the voice settings read (ServiceRepository.Q). */
    public final SttState b;
    /** stt as the voice option the settings list checks before it adds the voice section (SettingsBuilder). */
    public final SttState option;
    /** The approvals waiting for an answer, as the ring HUD's sparks round its star: each needs you since it was asked. */
    public final List sparks;

    /** The computer as the phone knows it before its first snapshot: nothing in it. */
    public static final Snapshot EMPTY = new Snapshot(null, null, java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null, null, null, null, null);

    /**
     * Each instance builds its own sparks list. It holds one StatusInfo per ApprovalRequest in
     * approvals, in list order, with that request's id, NeedsYou, 1 and its createdAt.
     */
    public Snapshot(MacInfo macInfo, HealthMonitor healthMonitor, List sessions, List approvals, List projects, List providers, Account account, SttState sttState, AutomationsState automationsState, HostEntry hostEntry, CodexState codexState, PlanInfo planInfo) {
        this.mac = macInfo;
        this.usage = healthMonitor;
        this.sessions = sessions;
        this.approvals = approvals;
        this.projects = projects;
        this.providers = providers;
        this.account = account;
        this.stt = sttState;
        // Both fields hold the same reference as stt, null included.
        this.b = this.option = sttState;
        this.automations = automationsState;
        this.lan = hostEntry;
        this.codex = codexState;
        this.claude = planInfo;
        this.sparks = new java.util.ArrayList();
        for (Object approval : approvals) {
            // Entries that are not ApprovalRequest add no spark, so sparks can be shorter than
            // approvals.
            if (approval instanceof ApprovalRequest) {
                ApprovalRequest ask = (ApprovalRequest) approval;
                this.sparks.add(new StatusInfo(ask.id, AgentStatus2.NeedsYou, 1, ask.createdAt));
            }
        }
    }

    public final boolean equals(Object obj) {
        // The same reference is equal at once, without any field checks.
        if (this != obj) {
            if (!(obj instanceof Snapshot)) {
                return false;
            }
            Snapshot snapshot = (Snapshot) obj;
            // The four lists are compared directly, so they must be non-null. The other
            // fields may be null and go through Equality.areEqual.
            if (!Equality.areEqual(this.mac, snapshot.mac) || !Equality.areEqual(this.usage, snapshot.usage) || !this.sessions.equals(snapshot.sessions) || !this.approvals.equals(snapshot.approvals) || !this.projects.equals(snapshot.projects) || !this.providers.equals(snapshot.providers) || !Equality.areEqual(this.account, snapshot.account) || !Equality.areEqual(this.stt, snapshot.stt) || !Equality.areEqual(this.automations, snapshot.automations) || !Equality.areEqual(this.lan, snapshot.lan) || !Equality.areEqual(this.codex, snapshot.codex) || !Equality.areEqual(this.claude, snapshot.claude)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Nulls add 0, and the running total is multiplied by 31 after each field. For example, a
        // null mac and null usage give (0 * 31 + 0) * 31 = 0.
        int hashCode = (((this.mac == null ? 0 : this.mac.hashCode()) * 31) + (this.usage == null ? 0 : this.usage.hashCode())) * 31;
        // The four list hashes are folded in through Helpers.combineHashList in the order
        // sessions, approvals, projects, providers, each with 31.
        int e = Helpers.combineHashList(this.providers, Helpers.combineHashList(this.projects, Helpers.combineHashList(this.approvals, Helpers.combineHashList(this.sessions, hashCode, 31), 31), 31), 31);
        Account account = this.account;
        int hashCode2 = (e + (account == null ? 0 : account.hashCode())) * 31;
        SttState sttState = this.stt;
        int hashCode3 = (hashCode2 + (sttState == null ? 0 : sttState.hashCode())) * 31;
        AutomationsState automationsState = this.automations;
        int hashCode4 = (hashCode3 + (automationsState == null ? 0 : automationsState.hashCode())) * 31;
        HostEntry hostEntry = this.lan;
        int hashCode5 = (hashCode4 + (hostEntry == null ? 0 : hostEntry.hashCode())) * 31;
        CodexState codexState = this.codex;
        int hashCode6 = (hashCode5 + (codexState == null ? 0 : codexState.hashCode())) * 31;
        PlanInfo planInfo = this.claude;
        // claude is added last and is not multiplied by 31.
        return hashCode6 + (planInfo != null ? planInfo.hashCode() : 0);
    }

    public final String toString() {
        // Prints the twelve constructor values in constructor order. sparks, b and option are left
        // out.
        StringBuilder sb = new StringBuilder("Snapshot(mac=");
        sb.append(this.mac);
        sb.append(", usage=");
        sb.append(this.usage);
        sb.append(", sessions=");
        sb.append(this.sessions);
        sb.append(", approvals=");
        sb.append(this.approvals);
        sb.append(", projects=");
        sb.append(this.projects);
        sb.append(", providers=");
        sb.append(this.providers);
        sb.append(", account=");
        sb.append(this.account);
        sb.append(", stt=");
        sb.append(this.stt);
        sb.append(", automations=");
        sb.append(this.automations);
        sb.append(", lan=");
        sb.append(this.lan);
        sb.append(", codex=");
        sb.append(this.codex);
        sb.append(", claude=");
        sb.append(this.claude);
        sb.append(")");
        return sb.toString();
    }
}
