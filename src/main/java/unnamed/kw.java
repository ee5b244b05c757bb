package unnamed;

import java.util.List;

/** Tells the emoji loader's waiting callbacks how the load ended (state 1 loaded, else failed with the throwable). */
public final class kw implements Runnable {
    /** A callback waiting for the emoji load. */
    public interface Listener {
        void onInitialized();

        void onFailed(Throwable th);
    }

    public final List<Listener> listeners;
    public final int state;
    public final Throwable throwable;

    public kw(List listeners, int state, Throwable throwable) {
        this.listeners = listeners;
        this.state = state;
        this.throwable = throwable;
    }

    @Override
    public void run() {
        for (Listener listener : listeners) {
            if (state == 1) {
                listener.onInitialized();
            } else {
                listener.onFailed(throwable);
            }
        }
    }
}
