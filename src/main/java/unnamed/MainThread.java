package unnamed;

import android.os.Looper;

/** The main thread: its id (a thread-value table keeps its value apart, lock-free). */
public final class MainThread {
    public static final long id = Looper.getMainLooper().getThread().getId();
    /** A handler on the main thread's looper: what is posted to it runs there. */
    public static final MainHandler HANDLER = new MainHandler();

    /** Runs action on the main thread, after what is already posted there. */
    public static void post(Runnable action) {
        HANDLER.post(action);
    }

    private MainThread() {
    }
}
