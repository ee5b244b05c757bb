package unnamed;

import com.pelritra.hypernova.R;

/**
 * The settings list's demo section (SettingsBuilder): the demo-mode switch, on while the view model is in demo mode;
 * a tap hands the other state to MainViewModel.setDemoMode.
 */
public final class DemoContent implements ComposableLambda {
    public final Pairing pairing;
    public final MainViewModel viewModel;
    public final int kind;

    public DemoContent(Pairing pairing, MainViewModel viewModel, int kind) {
        this.pairing = pairing;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object render(Object scope, Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean demo = (Boolean) viewModel.demoMode.getValue();
            vs0 onChange = value -> {
                viewModel.setDemoMode((Boolean) value);
                return UnitSingleton.INSTANCE;
            };
            SettingsControls.ToggleCard(r51.stringResource(R.string.link_demo, composer), null, demo, onChange, null, composer, 0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitSingleton.INSTANCE;
    }
}
