package unnamed;

import com.pelritra.hypernova.R;

/**
 * The settings list's background section (SettingsBuilder): the background switch, on while the connection runs in
 * the background (ConnectionController.enabledState); a tap hands the other state to ActionDispatcher4 kind 2, which
 * saves it and brings the service in line.
 */
public final class BackgroundContent implements ComposableLambda {
    public final MainViewModel viewModel;
    public final Provider2 refresher;
    public final int kind;

    public BackgroundContent(MainViewModel viewModel, Provider2 refresher, int kind) {
        this.viewModel = viewModel;
        this.refresher = refresher;
        this.kind = kind;
    }

    @Override
    public Object render(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean on = (Boolean) ConnectionController.enabledState.getValue();
            SettingsControls.ToggleCard(r51.stringResource(R.string.settings_background, composer), null, on, new ActionDispatcher4(viewModel, 2)::map, null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
