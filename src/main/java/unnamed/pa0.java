package unnamed;

/** Waits for the lifecycle to start, then asks the registry to re-attach the saved state on the next recreation. */
public final class pa0 implements EventListener {
    public final w51 registry;
    public final Lifecycle lifecycle;

    public pa0(w51 registry, Lifecycle lifecycle) {
        this.registry = registry;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_START) {
            lifecycle.removeObserver(this);
            registry.I();
        }
    }
}
