package unnamed;

import java.util.List;

/** The home screen's top bars as PairingScreen calls them (HomePartsKt.TopBars: the app's name and the plan's usage). */
public final class TopBarsKt {
    private TopBarsKt() {
    }

    public static void topBars(List models, TrafficStats plan, MotionSpec animationSpec, Modifier modifier, Provider2 onStops,
            float regionHeightFraction, PanelState panelState, EditAction editAction, List entries, CodexInfo codexInfo, boolean isPaired,
            Modifier blurSource, Composer composer, int changed) {
        HomePartsKt.TopBars(plan, composer, 0);
    }
}
