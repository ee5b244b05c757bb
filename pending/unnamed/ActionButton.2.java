package unnamed;

import com.pelritra.hypernova.R;

/**
 * ActionButton's kinds 0 (CloseUtil.fadeIn), 2 (a download button remembered as an ActionWrapper) and 7
 * (ColorUtils.closeButton), moved out of ActionButton unchanged (lead rule of Dec 15): only kinds 5, 6 (HypernovaUiUtils'
 * restarts) and 10 (PanelContent's retry) are built, and these stand on names found nowhere. In ActionButton their
 * numbers fall to the switch's default. They wait here.
 */
final class ActionButtonPart2 implements ContentLambda9 {
    public final int kind;
    public final Provider2 onClick;

    ActionButtonPart2(Provider2 onClick, int kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int k = this.kind;
        Modifier modifier = ModifierCompanion.INSTANCE;
        Provider2 onClick = this.onClick;
        UnitSingleton unitSingleton = UnitSingleton.INSTANCE;
        switch (k) {
            case 0:
                ((Integer) p2).intValue();
                CloseUtil.fadeIn(onClick, (Composer) p1, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
            case 2:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    String string = StringResources.getString(R.string.fp_download_instead, composer2);
                    // The click is wrapped in an ActionWrapper that is remembered across
                    // recompositions. It is rebuilt only when onClick changes or nothing is stored
                    // yet.
                    boolean changed = composer2.changed(onClick);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changed || rememberedValue == EmptyMarker.EMPTY) {
                        ActionWrapper action = new ActionWrapper(onClick, 1);
                        composer2.updateRememberedValue((Object) action);
                        rememberedValue = action;
                    }
                    // This chip uses Primary style, unlike the Outline chips of kinds 1, 3 and 4.
                    LinkComposablesKt.chip(string, (Provider2) rememberedValue, null, ButtonStyle.Primary, 40.0F, null, false, composer2, 27648, 100);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unitSingleton;
            case 7:
                ((Integer) p2).intValue();
                ColorUtils.closeButton(onClick, (Composer) p1, ComposeConstants2.updateChangedFlags(1));
                return unitSingleton;
            default:
                return unitSingleton;
        }
    }
}
