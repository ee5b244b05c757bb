package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Runs an action once on the main thread after a delay, unless cancelled first. */
public final class CancellableTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable action;

    public CancellableTimer(long delayMillis, Runnable action) {
        this.action = action;
        handler.postDelayed(action, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }
}
