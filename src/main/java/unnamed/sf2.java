package unnamed;

/** Lifecycle observers by kind. Kind 0 waits for its owner's creation, then removes itself. */
public final class sf2 implements EventListener {
    public final int kind;
    public final Object target;

    public sf2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_CREATE) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
