package unnamed;

/** Observes a Lifecycle: told of each event, with the owner it came from. */
public interface EventListener {
    void onStateChanged(LifecycleOwner source, LifecycleEvent event);
}
