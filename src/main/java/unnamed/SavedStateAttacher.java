package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Hooks the registry to the owner's lifecycle. Attaching is allowed once, and only while the owner
 * is still INITIALIZED.
 */
public final class SavedStateAttacher {
    static final String STATE_KEY = "registry";
    public boolean allowRestore;
    public boolean attached;
    public Bundle savedState;
    public final UsageModel pendingEvents;
    public final LinkedHashMap components;
    public boolean restored;
    public final SavedStateOwner owner;
    public final DispatchCallable registry;

    public SavedStateAttacher(final SavedStateOwner owner, final DispatchCallable registry) {
        super();
        this.owner = owner;
        this.registry = registry;
        this.pendingEvents = new UsageModel(13);
        this.components = new LinkedHashMap<>();
        this.allowRestore = true;
    }

    public final void attach() {
        // Attaching later only logs a warning. Nothing is hooked up and the attached flag stays
        // false.
        if (this.owner.getLifecycle().state != LifecycleState.INITIALIZED) {
            Logger2.warn("Restarter must be created only during owner's initialization stage");
            return;
        }
        if (!this.attached) {
            // The registry is called before the observer is added and before the flag is set.
            this.registry.call();
            this.owner.getLifecycle().addObserver(new LifecycleStateListener(0, this));
            this.attached = true;
            return;
        }
        Logger2.warn("SavedStateRegistry was already attached.");
    }

    /** Takes the registry's state out of the saved bundle (null: nothing was saved). */
    public final void performRestore(Bundle state) {
        this.savedState = state != null ? state.getBundle(STATE_KEY) : null;
        this.restored = true;
    }

    /**
     * Writes the restored state that no component has taken and the state of each registered component (a Provider2
     * that gives a Bundle) into out, under one key; nothing is written when both are empty.
     */
    public final void performSave(Bundle out) {
        Bundle state = new Bundle();
        if (this.savedState != null) {
            state.putAll(this.savedState);
        }
        synchronized (this.pendingEvents) {
            for (Object item : this.components.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                state.putBundle((String) entry.getKey(), (Bundle) ((Provider2) entry.getValue()).invoke());
            }
        }
        if (!state.isEmpty()) {
            out.putBundle(STATE_KEY, state);
        }
    }
}
