package unnamed;

/**
 * The states of a Lifecycle, lowest first: a state compares greater than every state it passes
 * through on the way up.
 */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
