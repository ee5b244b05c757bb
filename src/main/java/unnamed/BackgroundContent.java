package unnamed;

import com.pelritra.hypernova.R;

/** The settings list's background section (SettingsBuilder): a row whose tap runs the list's refresher. */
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
            SettingsControls.ActionRow(r51.stringResource(R.string.settings_background, composer), null, refresher, null, 0L, null, composer, 0, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
