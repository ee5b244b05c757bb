/*
 * Immutable pair of optional caps, a minute count and a window percentage, where null means that
 * cap is unset. Equality, hashing and the text form use only these two, since min and credits are
 * always copied from them in the constructor.
 */
package unnamed;

public final class Budget {
    public final Integer minutes;
    public final Integer windowPct;
    /** minutes and windowPct under the names the run list's budget rows read (the window share shown as credits). */
    public final Integer min;
    public final Integer credits;

    public Budget(Integer minutes, Integer windowPct) {
        this.minutes = minutes;
        this.windowPct = windowPct;
        this.min = minutes;
        this.credits = windowPct;
    }

    /**
     * False only when both caps are null, as in new Budget(null, null); a cap of 0 is non-null and
     * still counts as a limit.
     */
    public final boolean hasLimit() {
        return minutes != null || windowPct != null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Budget)) {
            return false;
        }
        Budget other = (Budget) o;
        if (!Equality.areEqual(minutes, other.minutes)) {
            return false;
        }
        if (!Equality.areEqual(windowPct, other.windowPct)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer minutes = this.minutes;
        // A null cap adds 0, so Budget(5, null) hashes to 5 * 31 + 0 = 155.
        int hash = (minutes == null ? 0 : minutes.hashCode()) * 31;
        Integer windowPct = this.windowPct;
        return hash + (windowPct != null ? windowPct.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Budget(minutes=" + minutes + ", windowPct=" + windowPct + ")";
    }
}
