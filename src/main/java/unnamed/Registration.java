package unnamed;

import android.window.OnBackInvokedDispatcher;

/**
 * An activity's back dispatcher (ActivityTask kind 4). Once the activity is created it takes the
 * window's OnBackInvokedDispatcher (BackDispatcherObserver), through which the platform's back
 * events reach it; a completed back with nothing to handle it runs the fallback, the activity's own
 * back.
 */
public final class Registration {
    public final Runnable fallback;
    public BackCallbackRegistration input;

    public Registration(Runnable fallback) {
        this.fallback = fallback;
    }

    /** Takes the platform's dispatcher; no callback of this one is enabled, so none is registered yet. */
    public final void register(OnBackInvokedDispatcher dispatcher) {
        BackCallbackRegistration input = new BackCallbackRegistration(dispatcher, OnBackInvokedDispatcher.PRIORITY_DEFAULT);
        input.owner = this;
        input.onEnabledChanged(false);
        this.input = input;
    }

    /** A completed back gesture or press. */
    public final void onBackPressed() {
        this.fallback.run();
    }
}
