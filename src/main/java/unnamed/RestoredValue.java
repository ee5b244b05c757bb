package unnamed;

import androidx.compose.runtime.RememberObserver;

/**
 * A value that rememberSaveable keeps (TailscaleHelpers.rememberSaveableInternal): once remembered it registers with the
 * saved-state registry under its key, which then saves it through its saver; forgotten, it unregisters. DispatchTask
 * kind 4 updates it after each composition (a new registry or key registers it again).
 */
public final class RestoredValue implements RememberObserver {
    public Saver saver;
    public ComponentRegistry registry;
    public String key;
    public Object value;
    public Object[] inputs;
    /** The registration, while there is one. */
    public BridgeLink entry;

    public RestoredValue(Saver saver, ComponentRegistry registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /** Registers the value's saved form with the registry, if there is one. */
    public final void apply() {
        if (registry != null) {
            entry = registry.open(key, () -> saver.evaluate(new SaveScope() {
            }, value));
        }
    }

    @Override
    public final void onRemembered() {
        apply();
    }

    @Override
    public final void onForgotten() {
        if (entry != null) {
            entry.removeSession();
            entry = null;
        }
    }

    @Override
    public final void onAbandoned() {
        onForgotten();
    }
}
