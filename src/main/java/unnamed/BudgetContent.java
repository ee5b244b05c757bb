/*
 * Composes a closed run card's budget details. invoke takes the composer and change flags, skips
 * the group when recomposition is not needed, and otherwise calls HypernovaUiUtils.BudgetSection
 * with the run's usage and the automation's budget.
 */
package unnamed;

/** A closed run card's details where the run used a budget (HypernovaUiUtils.RunsSection, kind 29): BudgetSection. */
public final class BudgetContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final BudgetUsage budgetUsage;
    public final Automation automation;

    public BudgetContent(int kind, BudgetUsage budgetUsage, Automation automation) {
        this.kind = kind;
        this.budgetUsage = budgetUsage;
        this.automation = automation;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Low bits equal to 2 mark the call as skippable; if shouldExecute then declines,
        // skipToGroupEnd keeps the section as last composed.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        HypernovaUiUtils.BudgetSection(budgetUsage, automation.budget, ModifierCompanion.INSTANCE, composer, 0);
        return UnitSingleton.INSTANCE;
    }
}
