package unnamed;

import android.content.Context;

/** Where a file's actions run (ActivityHost) as ActionRunner names it. */
public class ActionState extends ActivityHost {
    public ActionState(Context context, LauncherBridge launcher) {
        super(context, launcher);
    }
}
