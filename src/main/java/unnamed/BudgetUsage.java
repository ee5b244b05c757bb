package unnamed;

/** What a run used of its automation's budget: minutes, and the share of the usage window when known. */
public final class BudgetUsage {
    public final double minutes;
    public final Double windowPct;
    /** minutes and windowPct under the names the run list's budget rows read. */
    public final double min;
    public final Double credits;

    public BudgetUsage(double minutes, Double windowPct) {
        this.minutes = minutes;
        this.windowPct = windowPct;
        this.min = minutes;
        this.credits = windowPct;
    }
}
