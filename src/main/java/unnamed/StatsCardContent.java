package unnamed;

import com.pelritra.hypernova.R;

/**
 * A card of the stats screen's list that shows the stats alone (MultiStepHandler 6): kind 0 the note that the last load
 * failed and the stats shown are the earlier ones (stats_error), kind 1 the projects (StatsScreenKt.ProjectsSection),
 * kind 2 the work (StatsScreenKt.WorkTimeSection). It waits here with StatsScreenKt.
 */
public final class StatsCardContent implements TriFunction {
    public final UsageStats stats;
    public final int kind;

    public StatsCardContent(UsageStats stats, int kind) {
        this.stats = stats;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        if (composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            switch (kind) {
                case 0:
                    TextComposables.text(StringResources.stringResource(R.string.stats_error, composer), null, Typography.caption,
                            ColorPalette.muted, 0, 0, composer, 0, 50);
                    break;
                case 1:
                    StatsScreenKt.ProjectsSection(stats, composer, 0);
                    break;
                default:
                    StatsScreenKt.WorkTimeSection(stats, composer, 0);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
