package unnamed;

import com.pelritra.hypernova.R;

/**
 * The glasses screen's settings fold while no glasses have come yet (HypernovaUiUtils.GlassesScreen, kind 2): a
 * FoldHeader whose tap opens or closes the settings cards under it (the expanded state the screen keeps).
 */
public final class HowLambdas implements ThreeArgFunction {
    public final int kind;
    public final MutableState expanded;

    public HowLambdas(int kind, MutableState expanded) {
        this.kind = kind;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        Object onToggle = composer.rememberedValue();
        if (onToggle == EmptyMarker.EMPTY) {
            onToggle = (Lambda0) new FlagStateSetter(24, expanded)::invoke;
            composer.updateRememberedValue(onToggle);
        }
        HypernovaUiUtils.FoldHeader(StringResources.stringResource(R.string.settings, composer),
                StringResources.stringResource(R.string.glasses_settings_early, composer), (Boolean) expanded.getValue(),
                LayoutUtils.paddingSymmetricDefaults(ModifierCompanion.INSTANCE, 16.0F, 0.0F, 2), (Lambda0) onToggle, composer, 0);
        return UnitSingleton.INSTANCE;
    }
}
