package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HypernovaUiUtils.BudgetSection's restart: composes it again with the arguments it was called with and changed | 1 (the kind says which of its groups stored it). */
public final class BudgetSectionRecompose implements Function2 {
    public final BudgetUsage budgetUsage;
    public final Budget budget;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public BudgetSectionRecompose(BudgetUsage budgetUsage, Budget budget, Modifier modifier, int changed, int kind) {
        this.budgetUsage = budgetUsage;
        this.budget = budget;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        int flags = ComposeConstants2.updateChangedFlags(changed | 1);
        HypernovaUiUtils.BudgetSection(budgetUsage, budget, modifier, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
