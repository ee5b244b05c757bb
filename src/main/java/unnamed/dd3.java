package unnamed;

/** rememberLauncherForActivityResult under the short name AttachmentUi calls it by (AppUiHelpers.rememberActivityResultRegistry). */
public final class dd3 {
    private dd3() {
    }

    public static LauncherBridge M(ResultContract contract, vs0 onResult, Composer composer, int changed) {
        return AppUiHelpers.rememberActivityResultRegistry(contract, onResult, composer, changed);
    }

    /**
     * A titled option list's row (ComposeLambdaHolder 1), whose cells fill its height: as tall as its tallest cell. No
     * intrinsic-height modifier is in the build, so the row keeps the modifier as it is and its cells their own heights.
     */
    public static Modifier y(Modifier modifier) {
        return modifier;
    }
}
