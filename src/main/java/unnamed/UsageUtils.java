package unnamed;

import android.os.Bundle;

/** Makes a saved-state handle (createSavedStateHandle2). */
public final class UsageUtils {
    private UsageUtils() {
    }

    /** A handle over the restored state, or over the default arguments when nothing was restored (both may be null). */
    public static SavedStateHandle2 createHandle(Bundle restored, Bundle defaultArgs) {
        SavedStateHandle2 handle = new SavedStateHandle2();
        Bundle source = restored != null ? restored : defaultArgs;
        if (source != null) {
            for (String key : source.keySet()) {
                handle.values.put(key, source.get(key));
            }
        }
        return handle;
    }
}
