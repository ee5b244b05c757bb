package unnamed;

/**
 * One accepted lens bridge connection in ConnectionSlots. It holds its slot until the handler
 * finds it a short call (holdsSlot false); when all 16 are taken, the oldest one still holding
 * its slot is closed to make room.
 */
public final class Exchange {
    public final SocketCloser closer;
    public volatile boolean holdsSlot = true;
    public StreamState state = StreamState.Open;
    public boolean queued = true;

    public Exchange(SocketCloser closer) {
        this.closer = closer;
    }
}
