package unnamed;

/**
 * The events a Lifecycle sends its observers as its state moves. ON_ANY matches every event and is
 * never sent itself.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY
}
