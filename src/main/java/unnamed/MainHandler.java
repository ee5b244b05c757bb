package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The handler of the main thread (MainThread.HANDLER): what is posted to it runs on the main looper. */
public final class MainHandler extends Handler {
    public MainHandler() {
        super(Looper.getMainLooper());
    }
}
