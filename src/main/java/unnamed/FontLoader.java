package unnamed;

import android.content.Context;

/**
 * A font loader as its load runs (RunnableDispatcher kind 7; FontRequestLoader is one): the context, the lock, the
 * callback told of the outcome (none: nothing is fetched), the fetch of the font, and the end of the load.
 */
public abstract class FontLoader {
    public final Context context;
    public final Object lock = new Object();
    public q91 callback;

    protected FontLoader(Context context) {
        this.context = context;
    }

    public abstract FontResult fetchFont() throws Exception;

    /** The load is over: the callback is let go of. */
    public void finish() {
        synchronized (lock) {
            callback = null;
        }
    }
}
