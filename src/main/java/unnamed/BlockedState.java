/*
 * Holds one block on a session: a kind string, display text, two optional timestamps and an
 * optional resume state, with value equality over those five. The kind is copied into reason at
 * construction, so the two always match. isOtherKind and isSevere classify the block from the kind
 * and the two timestamps without changing anything.
 */
package unnamed;

public final class BlockedState implements Blocker {
    public final String kind;
    public final String text;
    public final Long autoResumeAt;
    public final ResumeState2 resume;
    public final Long resetsAt;
    /** The kind of the block, as the session header reads it (its reason). */
    public final String reason;

    public BlockedState(String kind, String text, Long resetsAt, Long autoResumeAt, ResumeState2 resume) {
        // kind and text must be non-null: the getClass calls fail on null before any field is set,
        // while the other three arguments may be null.
        kind.getClass();
        text.getClass();
        this.kind = kind;
        this.reason = kind;
        this.text = text;
        this.resetsAt = resetsAt;
        this.autoResumeAt = autoResumeAt;
        this.resume = resume;
    }

    /**
     * Shorter form: when bit 4 of i is set, l is dropped and resetsAt becomes null, and
     * autoResumeAt and resume are always null. For example i = 4 gives a block with no timestamps,
     * which isSevere reports as true.
     */
    public BlockedState(String kind, String text, Long l, int i) {
        this(kind, text, (i & 4) != 0 ? null : l, null, null);
    }

    /**
     * True for any kind other than "limit" or "model"; the comparison is exact and case-sensitive,
     * so "Limit" counts as other.
     */
    public final boolean isOtherKind() {
        return !Equality.areEqual(this.kind, "limit") && !Equality.areEqual(this.kind, "model");
    }

    /** A block that neither resets nor resumes by itself (no resetsAt, no autoResumeAt): the session header shows it in the alert colour. */
    public final boolean isSevere() {
        return this.resetsAt == null && this.autoResumeAt == null;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BlockedState)) {
            return false;
        }
        BlockedState other2 = (BlockedState) other;
        // reason is left out of equality, hashCode and toString; it always mirrors kind, so
        // comparing kind covers it.
        if (!Equality.areEqual(this.kind, other2.kind) || !Equality.areEqual(this.text, other2.text) || !Equality.areEqual(this.resetsAt, other2.resetsAt) || !Equality.areEqual(this.autoResumeAt, other2.autoResumeAt) || !Equality.areEqual(this.resume, other2.resume)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Helpers.combineHashString(this.kind.hashCode() * 31, 31, this.text);
        Long l = this.resetsAt;
        int result2 = (result + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.autoResumeAt;
        int result3 = (result2 + (l2 == null ? 0 : l2.hashCode())) * 31;
        ResumeState2 resumeState2 = this.resume;
        return result3 + (resumeState2 != null ? resumeState2.hashCode() : 0);
    }

    public final String toString() {
        String str = this.kind;
        String str2 = this.text;
        Long l = this.resetsAt;
        Long l2 = this.autoResumeAt;
        ResumeState2 resumeState2 = this.resume;
        StringBuilder sb = ComposeUtils.builderOf("Blocked(kind=", str, ", text=", str2, ", resetsAt=");
        sb.append(l);
        sb.append(", autoResumeAt=");
        sb.append(l2);
        sb.append(", resume=");
        sb.append(resumeState2);
        sb.append(")");
        return sb.toString();
    }
}
