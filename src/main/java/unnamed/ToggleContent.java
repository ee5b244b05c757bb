package unnamed;

import com.pelritra.hypernova.R;

/**
 * A changes list's toggle row (DispatchLambda2 kind 5, kind 1): while the list shows every changed file rather than the
 * session's own, a tap on it flips the flag back (StateLambda kind 2, as "Show all" flips it on).
 */
public final class ToggleContent implements ComposableLambda {
    public final int kind;
    public final StateCell state;

    public ToggleContent(int kind, StateCell state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            composer.skipToGroupEnd();
            return UnitSingleton.INSTANCE;
        }
        StateCell state = this.state;
        boolean stateChanged = composer.changed(state);
        Object onToggle = composer.rememberedValue();
        if (stateChanged || onToggle == EmptyMarker.EMPTY) {
            onToggle = new StateLambda(2, state);
            composer.updateRememberedValue(onToggle);
        }
        ChangesViewKt.LabeledText(null, StringResources.stringResource(R.string.changes_show_own, composer), (Provider2) onToggle, composer, 0);
        return UnitSingleton.INSTANCE;
    }
}
