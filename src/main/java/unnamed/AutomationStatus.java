package unnamed;

/**
 * Where a sent message stands (SentRecord's stage): not yet sent, sent, queued on the computer behind the session's
 * work, delivered. The first two show as sending, a queued one as waiting for a step or a reply.
 */
public enum AutomationStatus {
    Pending,
    Sent,
    Queued,
    Delivered
}
