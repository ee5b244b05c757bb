/*
 * A per-day usage record: a date plus counters named for Claude time, wall time, tokens, sessions,
 * prompts and Codex time. equals, hashCode and toString are value-based over those seven fields.
 * Three extra final fields repeat the date and the first two counters under other names.
 */
package unnamed;

import java.time.LocalDate;

public final class IndexedValue {
    public final LocalDate day;
    public final long claudeMs;
    public final long wallMs;
    public final long tokens;
    public final int sessions;
    public final int prompts;
    public final long codexMs;

    /** The day and its first two counters under the names the star field (StarField, OrderComparator kind 2) reads. */
    public final LocalDate date;
    public final long primary;
    public final long secondary;

    /**
     * Each alias is set from the same argument as its source field, so date always equals day,
     * primary claudeMs and secondary wallMs.
     */
    public IndexedValue(LocalDate day, long claudeMs, long wallMs, long tokens, int sessions, int prompts, long codexMs) {
        this.date = day;
        this.primary = claudeMs;
        this.secondary = wallMs;
        this.day = day;
        this.claudeMs = claudeMs;
        this.wallMs = wallMs;
        this.tokens = tokens;
        this.sessions = sessions;
        this.prompts = prompts;
        this.codexMs = codexMs;
    }

    @Override
    public final boolean equals(final Object o) {
        // The aliases are left out of the comparison; since they always match their source fields,
        // comparing the seven fields is enough.
        if (this == o) {
            return true;
        }
        if (!(o instanceof IndexedValue)) {
            return false;
        }
        final IndexedValue statDay = (IndexedValue) o;
        if (!Equality.areEqual(this.day, statDay.day)) {
            return false;
        }
        if (this.claudeMs != statDay.claudeMs) {
            return false;
        }
        if (this.wallMs != statDay.wallMs) {
            return false;
        }
        if (this.tokens != statDay.tokens) {
            return false;
        }
        if (this.sessions != statDay.sessions) {
            return false;
        }
        if (this.prompts != statDay.prompts) {
            return false;
        }
        return this.codexMs == statDay.codexMs;
    }

    @Override
    public final int hashCode() {
        // Hashing starts from day.hashCode(), which throws if day is null, then folds in each
        // counter in declaration order through Helpers with multiplier 31.
        int n = this.day.hashCode() * 31;
        int claudeHash = Helpers.combineHashLong(this.claudeMs, n, 31);
        int wallHash = Helpers.combineHashLong(this.wallMs, claudeHash, 31);
        int tokensHash = Helpers.combineHashLong(this.tokens, wallHash, 31);
        int sessionsHash = Helpers.combineHashInt(this.sessions, tokensHash, 31);
        int promptsHash = Helpers.combineHashInt(this.prompts, sessionsHash, 31);
        // codexMs is added last without a further multiply.
        return Long.hashCode(this.codexMs) + promptsHash;
    }

    @Override
    public final String toString() {
        // The text names the record StatDay and lists the seven fields but not the aliases.
        return "StatDay(day=" + this.day + ", claudeMs=" + this.claudeMs + ", wallMs=" + this.wallMs + ", tokens=" + this.tokens + ", sessions=" + this.sessions + ", prompts=" + this.prompts + ", codexMs=" + this.codexMs + ')';
    }
}
