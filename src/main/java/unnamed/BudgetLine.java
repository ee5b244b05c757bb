package unnamed;

/** One row of a run's budget summary: its text and, when the budget sets a limit, how full it is (0..1). */
public final class BudgetLine {
    public final String label;
    public final Float fraction;

    public BudgetLine(String label, Float fraction) {
        this.label = label;
        this.fraction = fraction;
    }
}
