/*
 * Holds the arguments for renderButtonRow and replays them when invoked with a composer:
 * repository, change set, status message, enabled flag, diff callback and modifier. Both switch
 * branches make the same call, so the stored variant does not change what is drawn.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ButtonRowContent implements Function2 {

    public final int variant;
    public final ApiRepository repository;
    public final Session changeSet;
    public final String statusMessage;
    public final boolean enabled;
    public final Provider2 onViewDiff;
    public final Modifier modifier;

    public ButtonRowContent(ApiRepository repository, Session changeSet, String statusMessage, boolean enabled, Provider2 onViewDiff, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.repository = repository;
        this.changeSet = changeSet;
        this.statusMessage = statusMessage;
        this.enabled = enabled;
        this.onViewDiff = onViewDiff;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The incoming changed argument is not read. The flags passed on come from a fixed
                // constant run through ChangedFlags.update.
                int flags = ChangedFlags.update(196609);
                ContentScaffold.renderButtonRow(repository, changeSet, statusMessage, enabled, onViewDiff, modifier, composer, flags);
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int flags = ChangedFlags.update(196609);
                ContentScaffold.renderButtonRow(repository, changeSet, statusMessage, enabled, onViewDiff, modifier, composer, flags);
                return unit;
            }
        }
    }
}
