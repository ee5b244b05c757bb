package unnamed;

/** The Dialog composable (ColorUtils.DialogHost) under the name the changes view calls it by. */
public final class DialogHost {
    private DialogHost() {
    }

    public static void hostComposeView(Provider2 onDismiss, RenderSettings properties, e30 content, Composer composer, int changed) {
        ColorUtils.DialogHost(onDismiss, properties, content, composer, changed);
    }
}
