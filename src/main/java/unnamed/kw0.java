package unnamed;

import android.app.ActivityOptions;

/** Activity option helpers under a short name. */
public final class kw0 {
    private kw0() {
    }

    /** Lets the pending intent sent with these options start an activity from the background (API 34). */
    public static ActivityOptions e(ActivityOptions options) {
        return options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }
}
