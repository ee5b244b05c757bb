package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lifecycle observer for the host activity. On stop it cancels pending input events of the
 * decor view; on destroy it drops the context reference, clears the stored entries unless the
 * configuration is changing, and detaches the draw watcher from the decor view.
 */
public final class WindowCleanupObserver implements EventListener {
    public final ComponentActivity activity;
    public final int kind;

    public WindowCleanupObserver(ComponentActivity main, int v) {
        kind = v;
        activity = main;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent lifecycleEvent) {
        // Kind 0 reacts only to ON_STOP; every other kind reacts only to ON_DESTROY.
        switch (kind) {
            case 0: {
                if (lifecycleEvent == LifecycleEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View peekDecorView = window.peekDecorView();
                        if (peekDecorView != null)
                            peekDecorView.cancelPendingInputEvents();
                    }
                }
            }
            return;
            default: {
                if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                    // The context is dropped on every destroy, including configuration changes.
                    activity.contextHolder.context = null;
                    // Stored entries survive a configuration change and are cleared only on a real
                    // destroy.
                    if (!activity.isChangingConfigurations()) {
                        LinkedHashMap entries = activity.store().entries;
                        // The map is emptied before each entry's clear runs, so clear callbacks
                        // see an empty map. The snapshot still lists every entry.
                        Map snapshot = Maps.copyOf(entries);
                        entries.clear();
                        for (ViewModel entry : (Collection<ViewModel>) snapshot.values()) {
                            entry.clear();
                        }
                    }
                    DrawDeferredExecutor watcher = activity.fullyDrawnExecutor;
                    Activity host = watcher.activity;
                    // Both the posted callback and the draw listener must be removed from the
                    // decor view.
                    host.getWindow().getDecorView().removeCallbacks(watcher);
                    host.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(watcher);
                }
            }
        }
    }
}
