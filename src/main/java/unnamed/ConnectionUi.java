package unnamed;

import com.pelritra.hypernova.R;

/**
 * The settings' Tailscale prompt: the paired computer names a control server that the user has not
 * confirmed yet. The card's body is StatsAndControlLambda tag 1; its chip confirms.
 */
public final class ConnectionUi {
    private ConnectionUi() {
    }

    /** The card with the computer's name, its control server (with a note when that is plain HTTP) and the "Use" chip. */
    public static void controlPrompt(String controlUrl, String macName, Provider2 onConfirm, Composer composer, int changed) {
        StatsAndControlLambda body = new StatsAndControlLambda(onConfirm, macName, controlUrl, TailscaleHelpers.isPublicHttpUrl(controlUrl));
        LinkComposablesKt.badge(SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), null, null, null, null, null,
                ComposeUtils.composableLambda(-1503611407, body, composer), composer, 1572870, 60);
    }


    /**
     * A connection's card (ComposeLambda4 8, which nothing builds yet): its body is in no file of the first commit. The
     * route it runs on: a remote address, else the local network.
     */
    public static void connectionCard(ConnectionInfo connection, boolean remote, Modifier modifier, Composer composer, int changed) {
        TextComposables.text(StringResources.stringResource(remote ? R.string.route_remote : R.string.route_local, composer),
                modifier, Typography.body, ColorPalette.muted, 1, 2, composer, 0, 0);
    }
}
