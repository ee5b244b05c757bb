package unnamed;

/**
 * A view model's saved-state controller, kept among its closeables under "androidx.lifecycle.savedstate.vm.tag"
 * (UtilsKt.attachViewModelSaver): j attaches it once to a registry and a lifecycle, registering the view model's
 * saved state under key; h is true while it is attached, until the lifecycle is destroyed.
 */
public final class bm2 implements AutoCloseable, EventListener {
    public final String key;
    public final Provider2 savedState;
    public boolean h;

    public bm2(String key, Provider2 savedState) {
        this.key = key;
        this.savedState = savedState;
    }

    public final void j(SavedStateRegistry registry, Lifecycle lifecycle) {
        if (h) {
            throw new IllegalStateException("Already attached to lifecycleOwner");
        }
        h = true;
        lifecycle.addObserver(this);
        registry.register(key, savedState);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            h = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public void close() {
    }
}
