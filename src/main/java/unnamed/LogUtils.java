package unnamed;

import android.util.Log;

/** The warning log and the index and range failures that MiscUtils' readers and checks call. */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logWarning(String message) {
        Log.w("Hypernova", message);
    }

    public static void throwIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwRangeError(String message) {
        Errors.illegalArgument(message);
    }
}
