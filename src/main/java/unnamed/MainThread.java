package unnamed;

import android.os.Looper;

/** The main thread: its id (a thread-value table keeps its value apart, lock-free). */
public final class MainThread {
    public static final long id = Looper.getMainLooper().getThread().getId();

    private MainThread() {
    }
}
