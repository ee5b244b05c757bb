/*
 * Fronts a KeyRegistry as both a component registry and a saved-state and lifecycle owner, passing
 * registry calls straight through. If a Bundle is stored under the saved-state key at
 * construction, it builds the registry and restores from it at once. It then always opens a
 * provider under that key. Otherwise the registry is built on the first getSavedStateRegistry
 * call, and the Lifecycle likewise on the first getLifecycle call.
 */
package unnamed;

import android.os.Bundle;

import java.util.Map;

public final class SavedStateOwner implements ComponentRegistry, Owner2 {
    public Lifecycle lifecycle;
    public final KeyRegistry provider;
    public KeyPair2 savedStateRegistry;

    public SavedStateOwner(KeyRegistry keyRegistry) {
        this.provider = keyRegistry;
        Object restored = keyRegistry.lookup("androidx.savedstate.SavedStateRegistry");
        Bundle bundle = restored instanceof Bundle ? (Bundle) restored : null;
        // Only a Bundle counts as saved state; any other value, or none, leaves the registry to be
        // built later.
        if (bundle != null && this.savedStateRegistry == null) {
            KeyPair2 keyPair2 = new KeyPair2(new SavedStateAttacher(this, new DispatchCallable(9, this)));
            this.savedStateRegistry = keyPair2;
            keyPair2.performRestore(bundle);
        }
        keyRegistry.open("androidx.savedstate.SavedStateRegistry", new DispatchCallable(8, this));
    }

    @Override
    public final BridgeLink open(String str, Provider2 provider2) {
        return this.provider.open(str, provider2);
    }

    @Override
    public final KeyPair2 getSavedStateRegistry() {
        KeyPair2 keyPair2 = this.savedStateRegistry;
        if (keyPair2 == null) {
            // Reached only when the constructor found no Bundle; the registry is then restored
            // with null.
            keyPair2 = new KeyPair2(new SavedStateAttacher(this, new DispatchCallable(9, this)));
            this.savedStateRegistry = keyPair2;
            keyPair2.performRestore(null);
        }
        return (KeyPair2) keyPair2.registry;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.provider.contains(obj);
    }

    @Override
    public final Map snapshot() {
        return this.provider.snapshot();
    }

    @Override
    public final Object lookup(String str) {
        return this.provider.lookup(str);
    }

    @Override
    public final Lifecycle getLifecycle() {
        Lifecycle lifecycle = this.lifecycle;
        if (lifecycle == null) {
            // Created once and kept, so every caller shares the same Lifecycle.
            lifecycle = new Lifecycle(this, false);
            this.lifecycle = lifecycle;
        }
        return lifecycle;
    }

    /** snapshot under the name CleanupTask kind 2 calls: the state of every registered provider. */
    public final Map saveState() {
        return snapshot();
    }

    /**
     * The saved-state registry and its controller, one object, under the name this file gives them (KeyPair2 elsewhere
     * is the autofill pair): `registry` is this object; the attacher keeps the registered providers and the restored
     * state.
     */
    static final class KeyPair2 extends SavedStateController {
        public final SavedStateAttacher attacher;
        public final Object registry = this;

        KeyPair2(SavedStateAttacher attacher) {
            this.attacher = attacher;
        }

        /** Hooks the registry to its owner's lifecycle on first use, then takes the saved state (null: none saved). */
        public void performRestore(Bundle savedState) {
            if (!attacher.attached) {
                attacher.attach();
            }
            attacher.performRestore(savedState);
        }

        @Override
        public void F(Bundle out) {
            attacher.performSave(out);
        }

        @Override
        public void register(String key, Provider2 provider) {
            // Registering the same key again replaces the earlier provider.
            attacher.components.put(key, provider);
        }

        @Override
        public Factory getProvider(String key) {
            Object provider = attacher.components.get(key);
            // An unknown key reads as null, as does anything stored that is not a Factory.
            return provider instanceof Factory ? (Factory) provider : null;
        }

        @Override
        public Bundle consumeRestoredStateForKey(String key) {
            Bundle state = attacher.savedState;
            if (state == null) {
                return null;
            }
            // Each key's bundle can be consumed once: it is removed from the saved state, and
            // after the last key is taken the whole saved state is dropped, so later calls return
            // null. For example, with keys a and b saved, taking a and then b leaves savedState
            // null.
            Bundle restored = state.getBundle(key);
            state.remove(key);
            if (state.isEmpty()) {
                attacher.savedState = null;
            }
            return restored;
        }
    }
}
