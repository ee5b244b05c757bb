package unnamed;

/**
 * Where a lens bridge connection (Exchange) stands in ConnectionSlots: still queued (Open), or
 * holding a call, feed or carried slot. ConnectionSlots.release reads the ordinal in this order.
 */
public enum StreamState {
    Open,
    Call,
    Feed,
    Carried
}
