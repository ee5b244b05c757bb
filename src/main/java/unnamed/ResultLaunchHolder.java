package unnamed;

import android.content.Context;

/**
 * An activity launch for a result, remembered in a composition (ByteStreamsKt.onSelectionChanged, in the context and
 * scope it was made in): its launcher, and the last answer (q kind 24 keeps it).
 */
public final class ResultLaunchHolder {
    public LauncherBridge launcher;
    public Object result;

    public ResultLaunchHolder(Context context, kotlinx.coroutines.CoroutineScope scope) {
    }
}
