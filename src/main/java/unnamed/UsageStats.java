/*
 * Holds one report period's usage figures in final fields: time totals, token usage, counts by
 * source, approvals, limit hits, per-tool, per-project and per-day lists, and per-provider token
 * counts. The constructor rejects a null range or null lists. equals, hashCode and toString each
 * cover all 32 fields in declaration order, so two instances are equal when every field matches.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

public final class UsageStats implements d03, SessionStats {
    public final ReportPeriod range;
    public final long from;
    public final long to;
    /**
     * Nullable, unlike countingSince; hashCode counts a null as 0.
     */
    public final Long since;
    public final long countingSince;
    public final long claudeMs;
    public final long wallMs;
    public final long agentMs;
    /**
     * Must be non-null for equals and hashCode, which call its methods with no null check.
     */
    public final TokenUsage tokens;
    public final int sessions;
    public final int prompts;
    public final int fromPhone;
    public final int fromGlasses;
    public final int byVoice;
    public final int toolCalls;
    /**
     * Stored as passed in; no copy is made here.
     */
    public final List tools;
    public final int filesEdited;
    public final int agents;
    public final int approvals;
    public final int approvalsPhone;
    public final int approvalsGlasses;
    public final int approvalsMac;
    public final int limitsFiveHour;
    public final int limitsWeek;
    public final int limitsModel;
    /**
     * busiestDay and longestSession may be null; hashCode adds 0 for a null value.
     */
    public final IndexedValue busiestDay;
    public final LongestSession longestSession;
    public final int streak;
    public final List projects;
    public final List days;
    /**
     * claude and codex may be null; equals compares them through areEqual.
     */
    public final TokenCount claude;
    public final TokenCount codex;

    public UsageStats(ReportPeriod range, long from, long to, Long since, long countingSince, long claudeMs, long wallMs, long agentMs, TokenUsage tokens, int sessions, int prompts, int fromPhone, int fromGlasses, int byVoice, int toolCalls, AbstractList tools, int filesEdited, int agents, int approvals, int approvalsPhone, int approvalsGlasses, int approvalsMac, int limitsFiveHour, int limitsWeek, int limitsModel, IndexedValue busiestDay, LongestSession longestSession, int streak, AbstractList projects, AbstractList days, TokenCount claude, TokenCount codex) {
        // Only range and the three lists are checked; getClass on a null throws
        // NullPointerException before any field is set.
        range.getClass();
        tools.getClass();
        projects.getClass();
        days.getClass();
        this.range = range;
        this.from = from;
        this.to = to;
        this.since = since;
        this.countingSince = countingSince;
        this.claudeMs = claudeMs;
        this.wallMs = wallMs;
        this.agentMs = agentMs;
        this.tokens = tokens;
        this.sessions = sessions;
        this.prompts = prompts;
        this.fromPhone = fromPhone;
        this.fromGlasses = fromGlasses;
        this.byVoice = byVoice;
        this.toolCalls = toolCalls;
        this.tools = tools;
        this.filesEdited = filesEdited;
        this.agents = agents;
        this.approvals = approvals;
        this.approvalsPhone = approvalsPhone;
        this.approvalsGlasses = approvalsGlasses;
        this.approvalsMac = approvalsMac;
        this.limitsFiveHour = limitsFiveHour;
        this.limitsWeek = limitsWeek;
        this.limitsModel = limitsModel;
        this.busiestDay = busiestDay;
        this.longestSession = longestSession;
        this.streak = streak;
        this.projects = projects;
        this.days = days;
        this.claude = claude;
        this.codex = codex;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        // The same reference returns true at once; null or any other type returns false.
        if (this != other) {
            if (other instanceof UsageStats) {
                UsageStats usageStats = (UsageStats) other;
                // range is compared by identity, tokens by its own equals, primitives with ==, and
                // the nullable references through areEqual.
                if (this.range == usageStats.range && this.from == usageStats.from && this.to == usageStats.to && Equality.areEqual(this.since, usageStats.since) && this.countingSince == usageStats.countingSince && this.claudeMs == usageStats.claudeMs && this.wallMs == usageStats.wallMs && this.agentMs == usageStats.agentMs && this.tokens.equals(usageStats.tokens) && this.sessions == usageStats.sessions && this.prompts == usageStats.prompts && this.fromPhone == usageStats.fromPhone && this.fromGlasses == usageStats.fromGlasses && this.byVoice == usageStats.byVoice && this.toolCalls == usageStats.toolCalls && Equality.areEqual(this.tools, usageStats.tools) && this.filesEdited == usageStats.filesEdited && this.agents == usageStats.agents && this.approvals == usageStats.approvals && this.approvalsPhone == usageStats.approvalsPhone && this.approvalsGlasses == usageStats.approvalsGlasses && this.approvalsMac == usageStats.approvalsMac && this.limitsFiveHour == usageStats.limitsFiveHour && this.limitsWeek == usageStats.limitsWeek && this.limitsModel == usageStats.limitsModel && Equality.areEqual(this.busiestDay, usageStats.busiestDay) && Equality.areEqual(this.longestSession, usageStats.longestSession) && this.streak == usageStats.streak && Equality.areEqual(this.projects, usageStats.projects) && Equality.areEqual(this.days, usageStats.days) && Equality.areEqual(this.claude, usageStats.claude) && Equality.areEqual(this.codex, usageStats.codex)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, in equals order; e.g. result
        // 5 and since.hashCode() 2 give (5 + 2) * 31 = 217.
        int result = this.range.hashCode() * 31;
        result = Helpers.combineHashLong(this.from, result, 31);
        result = Helpers.combineHashLong(this.to, result, 31);
        Long since = this.since;
        result = (result + (since == null ? 0 : since.hashCode())) * 31;
        result = Helpers.combineHashLong(this.countingSince, result, 31);
        result = Helpers.combineHashLong(this.claudeMs, result, 31);
        result = Helpers.combineHashLong(this.wallMs, result, 31);
        result = Helpers.combineHashLong(this.agentMs, result, 31);
        result = (this.tokens.hashCode() + result) * 31;
        result = Helpers.combineHashInt(this.sessions, result, 31);
        result = Helpers.combineHashInt(this.prompts, result, 31);
        result = Helpers.combineHashInt(this.fromPhone, result, 31);
        result = Helpers.combineHashInt(this.fromGlasses, result, 31);
        result = Helpers.combineHashInt(this.byVoice, result, 31);
        result = Helpers.combineHashInt(this.toolCalls, result, 31);
        result = Helpers.combineHashList(this.tools, result, 31);
        result = Helpers.combineHashInt(this.filesEdited, result, 31);
        result = Helpers.combineHashInt(this.agents, result, 31);
        result = Helpers.combineHashInt(this.approvals, result, 31);
        result = Helpers.combineHashInt(this.approvalsPhone, result, 31);
        result = Helpers.combineHashInt(this.approvalsGlasses, result, 31);
        result = Helpers.combineHashInt(this.approvalsMac, result, 31);
        result = Helpers.combineHashInt(this.limitsFiveHour, result, 31);
        result = Helpers.combineHashInt(this.limitsWeek, result, 31);
        result = Helpers.combineHashInt(this.limitsModel, result, 31);
        IndexedValue busiestDay = this.busiestDay;
        result = (result + (busiestDay == null ? 0 : busiestDay.hashCode())) * 31;
        LongestSession longestSession = this.longestSession;
        result = (result + (longestSession == null ? 0 : longestSession.hashCode())) * 31;
        result = Helpers.combineHashInt(this.streak, result, 31);
        result = Helpers.combineHashList(this.projects, result, 31);
        result = Helpers.combineHashList(this.days, result, 31);
        TokenCount claude = this.claude;
        result = (result + (claude == null ? 0 : claude.hashCode())) * 31;
        TokenCount codex = this.codex;
        // The last field is added without the trailing multiply by 31.
        return result + (codex == null ? 0 : codex.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text begins with Stats rather than the class name, and the lists print through their
        // own toString.
        return "Stats(range=" + this.range + ", from=" + this.from + ", to=" + this.to + ", since=" + this.since + ", countingSince=" + this.countingSince + ", claudeMs=" + this.claudeMs + ", wallMs=" + this.wallMs + ", agentMs=" + this.agentMs + ", tokens=" + this.tokens + ", sessions=" + this.sessions + ", prompts=" + this.prompts + ", fromPhone=" + this.fromPhone + ", fromGlasses=" + this.fromGlasses + ", byVoice=" + this.byVoice + ", toolCalls=" + this.toolCalls + ", tools=" + this.tools + ", filesEdited=" + this.filesEdited + ", agents=" + this.agents + ", approvals=" + this.approvals + ", approvalsPhone=" + this.approvalsPhone + ", approvalsGlasses=" + this.approvalsGlasses + ", approvalsMac=" + this.approvalsMac + ", limitsFiveHour=" + this.limitsFiveHour + ", limitsWeek=" + this.limitsWeek + ", limitsModel=" + this.limitsModel + ", busiestDay=" + this.busiestDay + ", longestSession=" + this.longestSession + ", streak=" + this.streak + ", projects=" + this.projects + ", days=" + this.days + ", claude=" + this.claude + ", codex=" + this.codex + ")";
    }
}
