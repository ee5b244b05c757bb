package unnamed;

/** A lens's live feed through the bridge: the lens it serves and how to cancel it. */
public final class PendingItem {
    public final String glassId;
    public final SocketCloser2 closer;

    public PendingItem(String glassId, SocketCloser2 closer) {
        this.glassId = glassId;
        this.closer = closer;
    }
}
