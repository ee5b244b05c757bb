package unnamed;

import com.pelritra.hypernova.R;

/**
 * HomeContentLambda's kinds that only classes nothing constructs build, moved out of HomeContentLambda.invoke unchanged
 * (the lead's rule for kinded lambdas, Dec 15): 1 (the automations intro, built by IntroSectionBuilder:
 * ColorUtils.pickIntroFlag exists nowhere) and 2 (the offline card, built by ProviderListContent: StatusUi.OfflineCard
 * exists nowhere). In HomeContentLambda their numbers fall to the switch's default. They wait here.
 */
final class HomeContentLambdaPart2 {

    static Object invoke(int index, ServiceRepository daemonState, Object unused, Object composerObj, Object flagsObj) {
        Modifier modifier = ModifierCompanion.INSTANCE;
        UnitSingleton unit = UnitSingleton.INSTANCE;
        switch (index) {
            case 1: {
                AnimationHolder introContainer = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                introContainer.getClass();

                boolean bl = (flags & 17) != 16;
                int skipFlag = flags & 1;

                if (!composer.shouldExecute(skipFlag, bl)) {
                    composer.skipToGroupEnd();
                } else {
                    // Picks one of the three intro strings from the hasAgents and hasCodex
                    // results.
                    int introRes = ColorUtils.pickIntroFlag(daemonState.hasAgents(), daemonState.hasCodex(),
                            R.string.au_intro, R.string.au_intro_codex, R.string.au_intro_both);

                    String msg = StringResources.getString(introRes, composer);
                    TextStyle2 tStyle = Typography.headlineLarge;

                    long color = ColorPalette.surfaceGray;

                    TextComposables.text(msg,
                            ModifierUtils.padEdges(ModifierUtils.padXY(modifier, 24.0F, 0f, 2), 0f, 0f, 0f, 6.0F, 7),
                            tStyle, color, 0, 0, composer, 48, 48);
                }

                return unit;
            }
            case 2: {
                AnimationHolder statusContainer = (AnimationHolder) unused;
                Composer composer = (Composer) composerObj;
                int flags = (Integer) flagsObj;

                statusContainer.getClass();

                // When neither bit 1 nor bit 2 is set, the composer is asked whether
                // statusContainer changed: 4 means changed, 2 means unchanged.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(statusContainer) ? 4 : 2;
                }

                int skipFlag = flags & 1;
                // False only when bits 1 and 4 are set and bit 0 is clear: flags 16 with an
                // unchanged container becomes 18 and gives false, while a changed one becomes 20
                // and gives true.
                boolean skipCheckResult = (flags & 19) != 18;

                if (composer.shouldExecute(skipFlag, skipCheckResult)) {
                    Modifier animated = AnimationHolder.applyAnimation(statusContainer, modifier);
                    Modifier paddedXY = ModifierUtils.padXY(animated, 16.0F, 0f, 2);
                    Modifier padded = ModifierUtils.padEdges(paddedXY, 0f, 0f, 0f, 6.0F, 7);

                    StatusUi.OfflineCard(daemonState, padded, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default:
                return unit;
        }
    }
}
