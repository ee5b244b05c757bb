package unnamed;

import android.app.Activity;

/** Opens saved files from activity (SessionInfo2 kind 2) and is told by onResult when that fails. */
public abstract class ActivityHolder {
    public final Activity activity;

    protected ActivityHolder(Activity activity) {
        this.activity = activity;
    }

    public abstract void onResult(ChooserResult result);
}
