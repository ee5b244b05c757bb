package unnamed;

import com.pelritra.hypernova.R;

/**
 * The stats screen's top-bar slots (StatsScreenKt.StatsScreen): kind 6 is the status beside the title, a muted ellipsis
 * while the stats load; kind 7 the actions, the range picker: the range shown (stats_range_*), which a tap moves on to
 * the next one (Today, Week, Month, All, then Today again); the screen reloads the stats for the range it holds.
 */
public final class WrapperContent implements ContentLambda9 {
    public final int kind;
    public final MutableState state;

    public WrapperContent(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        if (kind == 6) {
            composer.startReplaceGroup(-1126205530);
            if (Boolean.TRUE.equals(state.getValue())) {
                TextComposables.text("\u2026", Padding.padding(ModifierCompanion.INSTANCE, 8.0f, 0.0f), Typography.body,
                        ColorPalette.muted, 1, 0, composer, 0, 0);
            }
            composer.end(false);
            return UnitSingleton.INSTANCE;
        }
        composer.startReplaceGroup(-1126205529);
        ReportPeriod range = (ReportPeriod) state.getValue();
        int label;
        switch (range) {
            case Today:
                label = R.string.stats_range_today;
                break;
            case Week:
                label = R.string.stats_range_week;
                break;
            case Month:
                label = R.string.stats_range_month;
                break;
            default:
                label = R.string.stats_range_all;
                break;
        }
        ReportPeriod[] ranges = ReportPeriod.values();
        ReportPeriod next = ranges[(range.ordinal() + 1) % ranges.length];
        Modifier tap = FocusTraversalUtils.clickable(ModifierCompanion.INSTANCE, null, true, null, null,
                (Provider2) () -> {
                    state.setValue(next);
                    return UnitSingleton.INSTANCE;
                }, 0);
        TextComposables.text(StringResources.get(label, composer), Padding.padding(tap, 12.0f, 8.0f), Typography.label,
                ColorPalette.accent, 1, 0, composer, 0, 0);
        composer.end(false);
        return UnitSingleton.INSTANCE;
    }
}
