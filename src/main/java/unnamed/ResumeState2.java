/*
 * Immutable resume state of a session: a required state string, an optional time, the flags
 * byClaude, canCancel and canArm, and an optional reason. copy makes a changed instance that keeps
 * only byClaude from its source. getArmed and getReady test the state string for exact values,
 * with isArmed and isReady as aliases. equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class ResumeState2 implements SessionResumeState {
    public final Long at;
    public final boolean byClaude;
    public final boolean canArm;
    public final boolean canCancel;
    public final String state;
    public final String why;

    public ResumeState2(String state, Long at, boolean byClaude, boolean canCancel, boolean canArm, String why) {
        this.state = state;
        this.at = at;
        this.byClaude = byClaude;
        this.canCancel = canCancel;
        this.canArm = canArm;
        this.why = why;
    }

    /**
     * Every field except byClaude comes from the arguments; for example, copy(s, "armed", 5L,
     * true, false, null) keeps s.byClaude. byClaude is read first, so a null source throws before
     * getClass is reached.
     */
    public static ResumeState2 copy(ResumeState2 resumeState2, String state, Long at, boolean canCancel, boolean canArm, String why) {
        boolean byClaude = resumeState2.byClaude;
        resumeState2.getClass();
        return new ResumeState2(state, at, byClaude, canCancel, canArm, why);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ResumeState2) {
                ResumeState2 resumeState2 = (ResumeState2) obj;
                // state is dereferenced directly, so it must be non-null; at and why may be null.
                if (this.state.equals(resumeState2.state) && Equality.equal(this.at, resumeState2.at) && this.byClaude == resumeState2.byClaude && this.canCancel == resumeState2.canCancel && this.canArm == resumeState2.canArm && Equality.equal(this.why, resumeState2.why)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean getArmed() {
        // The match is exact and case-sensitive, so "Armed" or "armed " returns false.
        return this.state.equals("armed");
    }

    public final boolean getReady() {
        return this.state.equals("ready");
    }

    /** getArmed and getReady under the names ActivityText and DeviceInfoScreen call. */
    public final boolean isArmed() {
        return getArmed();
    }

    public final boolean isReady() {
        return getReady();
    }

    @Override
    public final int hashCode() {
        int hashCode = this.state.hashCode() * 31;
        Long at = this.at;
        int combined = Helpers.hashBoolean(Helpers.hashBoolean(Helpers.hashBoolean((hashCode + (at == null ? 0 : at.hashCode())) * 31, 31, this.byClaude), 31, this.canCancel), 31, this.canArm);
        String why = this.why;
        return combined + (why != null ? why.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Resume(state=" + this.state + ", at=" + this.at + ", byClaude=" + this.byClaude + ", canCancel=" + this.canCancel + ", canArm=" + this.canArm + ", why=" + this.why + ")";
    }
}
