package unnamed;

import java.time.ZoneId;
import java.util.Set;

/**
 * An automation's run as its editor's runs section shows it (HypernovaUiUtils.RunsSection), with the one changed
 * mask the section passes: the card itself is RunCards.kt's RunCardContent.
 */
public final class RunCards {
    private RunCards() {
    }

    public static void RunCard(RunRecord run, LocalizedContext strings, long now, ZoneId zone, String title, String subtitle, UiAction onClick,
            UiAction onStop, Mapper2 onAllow, boolean permissionMode, Modifier modifier, UiAction onRetry, Set allowed, String stepsToggle,
            String firedDetail, ComposableBlock details, boolean expandable, Composer composer, int changed) {
        RunCardsKt.RunCardContent(run, strings, now, zone, title, subtitle, onClick, onStop, onAllow, permissionMode, modifier, onRetry, allowed,
                stepsToggle, firedDetail, details, expandable, composer, changed, 0);
    }
}
