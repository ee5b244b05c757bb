package unnamed;

import android.util.Log;

/** Reports a fault that does not stop the work in hand (SharedLambda variant 15): it is logged. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void error(String message) {
        Log.e("Hypernova", message);
    }
}
