package unnamed;

import android.util.Log;

/** Reports misuse of the composition: reportError logs it and goes on; error fails with it. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void reportError(String message) {
        Log.e("Hypernova", message);
    }

    public static void error(String message) {
        Errors.illegalState(message);
    }
}
