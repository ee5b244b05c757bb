package unnamed;

import android.content.Context;

import kotlin.Pair;

/**
 * Where a file's actions (FileActionLambda) run: the context that starts a share or a viewer, the launcher that is handed
 * a MIME type (the file and type it waits with are pending), and the error the last action met (prepare sets it; null
 * before each attempt).
 */
public class ActivityHost {
    public final Context context;
    public final LauncherBridge launcher;
    public Pair pending;
    public Object error;

    public ActivityHost(Context context, LauncherBridge launcher) {
        this.context = context;
        this.launcher = launcher;
    }

    public final void prepare(Object error) {
        this.error = error;
    }
}
