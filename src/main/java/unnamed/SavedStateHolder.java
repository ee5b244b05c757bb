package unnamed;

import android.os.Bundle;

/**
 * The saved-state handles' provider, registered in a saved-state registry under
 * "androidx.lifecycle.internal.SavedStateHandlesProvider": it takes the handles' state out of the registry once
 * (performRestore) into restoredState, from which each new handle takes its key's bundle, and saves what is left.
 */
public final class SavedStateHolder implements Factory {
    static final String KEY = "androidx.lifecycle.internal.SavedStateHandlesProvider";
    public final SavedStateController registry;
    public Bundle restoredState;
    private boolean restored;

    public SavedStateHolder(SavedStateController registry) {
        this.registry = registry;
    }

    public void performRestore() {
        if (restored) {
            return;
        }
        Bundle state = new Bundle();
        if (restoredState != null) {
            state.putAll(restoredState);
        }
        Bundle fromRegistry = registry.consumeRestoredStateForKey(KEY);
        if (fromRegistry != null) {
            state.putAll(fromRegistry);
        }
        restoredState = state;
        restored = true;
    }

    @Override
    public Object invoke() {
        Bundle out = new Bundle();
        if (restoredState != null) {
            out.putAll(restoredState);
        }
        return out;
    }
}
