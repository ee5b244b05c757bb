/*
 * Each invoke first asks the composer whether to run or skip, then draws the step list and, only
 * when a budget usage was given, the budget section under it, both through HypernovaUiUtils on the
 * same composer and with the plain Modifier.
 */
package unnamed;

/**
 * An open run card's details (HypernovaUiUtils.RunsSection): the run's steps (RunList) and, where the run used a
 * budget, how much of the automation's budget it used (BudgetSection).
 */
public final class RunStepsContent implements kotlin.jvm.functions.Function2 {
    public final ServiceRepository repository;
    public final RunRecord run;
    public final Automation automation;
    public final LocalizedContext localizedContext;
    public final long now;
    public final TextTarget openSession;
    public final BudgetUsage budgetUsage;

    public RunStepsContent(ServiceRepository repository, RunRecord run, Automation automation, LocalizedContext localizedContext, long now,
            TextTarget openSession, BudgetUsage budgetUsage) {
        this.repository = repository;
        this.run = run;
        this.automation = automation;
        this.localizedContext = localizedContext;
        this.now = now;
        this.openSession = openSession;
        this.budgetUsage = budgetUsage;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from the low bit of changed and from whether its low two bits
        // differ from 2; when it says no, skipToGroupEnd keeps the last pass's output instead of
        // drawing again.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        // Flags of 0 tell RunList nothing about which arguments changed, so it compares them
        // itself.
        HypernovaUiUtils.RunList(repository, run, automation, localizedContext, now, openSession, ModifierCompanion.INSTANCE, composer, 0);
        if (budgetUsage != null) {
            HypernovaUiUtils.BudgetSection(budgetUsage, automation.budget, ModifierCompanion.INSTANCE, composer, 0);
        }
        return UnitSingleton.INSTANCE;
    }
}
