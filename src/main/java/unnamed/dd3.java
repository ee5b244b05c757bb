package unnamed;

/** rememberLauncherForActivityResult under the short name AttachmentUi calls it by (AppUiHelpers.rememberActivityResultRegistry). */
public final class dd3 {
    private dd3() {
    }

    public static LauncherBridge M(ResultContract contract, vs0 onResult, Composer composer, int changed) {
        return AppUiHelpers.rememberActivityResultRegistry(contract, onResult, composer, changed);
    }
}
