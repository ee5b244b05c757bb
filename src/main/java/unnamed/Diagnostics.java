package unnamed;

import android.util.Log;

/** Reports a fault that does not stop the work in hand (SharedLambda variant 15): it is logged. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void error(String message) {
        Log.e("Hypernova", message);
    }

    /** error under the name a managed values store entered twice reports by (ActionDispatcher3 kind 27). */
    public static void reportError(String message) {
        error(message);
    }
}
