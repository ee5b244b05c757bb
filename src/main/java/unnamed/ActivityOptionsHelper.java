package unnamed;

import android.app.ActivityOptions;

/**
 * Options for sending a text classification's pending intent from the app (API 34 and later): the
 * activity it starts may start although the app is not in the foreground at that moment.
 */
public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static ActivityOptions allowBackgroundStart(ActivityOptions options) {
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        return options;
    }

    public static ActivityOptions forSend(ActivityOptions options) {
        return allowBackgroundStart(options);
    }
}
