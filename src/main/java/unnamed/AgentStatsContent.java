package unnamed;

/**
 * A card of the stats screen's list that shows the stats for the chosen agent (MultiStepHandler 6): kind 0 the hero
 * summary (StatsScreenKt.HeroSummary), kind 1 the records (StatsScreenKt.RecordsSection). It waits here with them.
 */
public final class AgentStatsContent implements TriFunction {
    public final UsageStats stats;
    public final AgentChoice agent;
    public final int kind;

    public AgentStatsContent(UsageStats stats, AgentChoice agent, int kind) {
        this.stats = stats;
        this.agent = agent;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            if (kind == 0) {
                // 16 dp in from the screen's sides, as the list's other cards (ProjectsSection's Surface).
                StatsScreenKt.HeroSummary(stats, agent, Padding.padding(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2), composer, 0);
            } else {
                StatsScreenKt.RecordsSection(stats, agent, composer, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
