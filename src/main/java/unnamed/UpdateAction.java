package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * The update card's buttons (ComposeLambdaHolder body 13; context is the activity the card shows
 * in): kind 2 (install) shows the installer's confirmation screen again, 3 (try again after a
 * failure) and 4 (get) download the offered build and install it (SelfUpdater.promptUpdate).
 */
public class UpdateAction implements Provider2 {
    public final Context context;
    public final UpdateInfo update;
    public final int kind;

    public UpdateAction(Context context, UpdateInfo update, int kind) {
        this.context = context;
        this.update = update;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            Intent installIntent = SelfUpdater.pendingInstallIntent;
            if (installIntent != null) {
                SelfUpdater.launchInstall((Activity) context, installIntent);
            }
        } else {
            SelfUpdater.promptUpdate((Activity) context, update);
        }
        return UnitSingleton.INSTANCE;
    }
}
