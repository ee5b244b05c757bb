package unnamed;

/** A row's label for a spoken list (kind 4: the run's budget section reads its BudgetLines' labels as one sentence). */
public final class LabelLambdas implements Lambda1 {
    public final int kind;

    public LabelLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object line) {
        return ((BudgetLine) line).label;
    }
}
