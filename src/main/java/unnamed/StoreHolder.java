package unnamed;

/** Holds the managed values store (an ObjectSetTracker) that a host's composition enters (ActionDispatcher3 kind 27). */
public final class StoreHolder {
    public final Object store = new ObjectSetTracker();
}
