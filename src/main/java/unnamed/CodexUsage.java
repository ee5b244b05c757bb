/*
 * Immutable value holding two usage windows (five-hour and seven-day), a limited flag and an
 * optional observation time, with value equality over all four fields.
 */
package unnamed;

public final class CodexUsage {
    /**
     * Either window may be null; the status screen falls back from the five-hour window to the
     * seven-day one.
     */
    public final MillisTime fiveHour;
    public final MillisTime sevenDay;
    public final boolean limited;
    public final Long observedAt;

    public CodexUsage(MillisTime millisTime, MillisTime millisTime2, boolean z, Long l) {
        this.fiveHour = millisTime;
        this.sevenDay = millisTime2;
        this.limited = z;
        this.observedAt = l;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodexUsage)) {
            return false;
        }
        CodexUsage codexUsage = (CodexUsage) obj;
        // The boolean is compared with ==; the three nullable fields go through Equality.equal.
        return Equality.equal(this.fiveHour, codexUsage.fiveHour) && Equality.equal(this.sevenDay, codexUsage.sevenDay) && this.limited == codexUsage.limited && Equality.equal(this.observedAt, codexUsage.observedAt);
    }

    @Override
    public final int hashCode() {
        MillisTime millisTime = this.fiveHour;
        int i = 0;
        // The hash combines the fields in 31-based steps in declaration order, with each null
        // field counting as 0.
        int hashCode2 = (millisTime == null ? 0 : millisTime.hashCode()) * 31;
        MillisTime millisTime2 = this.sevenDay;
        int combineHashBoolean = Helpers.combineHashBoolean((hashCode2 + (millisTime2 == null ? 0 : millisTime2.hashCode())) * 31, 31, this.limited);
        Long l = this.observedAt;
        if (l != null) {
            i = l.hashCode();
        }
        return combineHashBoolean + i;
    }

    @Override
    public final String toString() {
        return "CodexUsage(fiveHour=" + this.fiveHour + ", sevenDay=" + this.sevenDay + ", limited=" + this.limited + ", observedAt=" + this.observedAt + ")";
    }
}
