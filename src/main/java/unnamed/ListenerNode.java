package unnamed;

/** A listener of a future (FutureState.listeners); TOMBSTONE stands in the list once the listeners have run. */
public final class ListenerNode {
    public static final ListenerNode TOMBSTONE = new ListenerNode();
}
