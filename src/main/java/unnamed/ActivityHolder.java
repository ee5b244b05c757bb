package unnamed;

import android.app.Activity;

/**
 * Opens saved files from activity (SessionInfo2 kind 2) and is told by onResult when that fails; it is where the download
 * bar's file actions run too (ActionState, ComposeLambdaHolder body 6's rm0).
 */
public abstract class ActivityHolder extends ActionState {
    public final Activity activity;

    protected ActivityHolder(Activity activity, LauncherBridge launcher) {
        super(activity, launcher);
        this.activity = activity;
    }

    public abstract void onResult(ChooserResult result);
}
