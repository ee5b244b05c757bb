package unnamed;

import android.content.Context;

/**
 * The webhook test sheet's copy-all action (HypernovaUiHelpers.WebhookTestSheet): copies the curl command, which holds the
 * token, as sensitive, and says so.
 */
public final class CurlCopyHandler implements Provider2 {
    private final String command;
    private final Context context;
    private final Mapper2 showSnackbar;

    public CurlCopyHandler(String token, WebhookTrigger trigger, String command, Context context, Mapper2 showSnackbar, int kind) {
        this.command = command;
        this.context = context;
        this.showSnackbar = showSnackbar;
    }

    @Override
    public Object invoke() {
        HypernovaUiHelpers.copyAndNotify(context, showSnackbar, command, true);
        return UnitSingleton.INSTANCE;
    }
}
