package unnamed;

/** A sync's state: whether it runs, when it last ended (timeMs) and from where (origin). */
public final class SyncState {
    public boolean active;
    public long timeMs;
    public long origin;
}
