/*
 * Enumerates five delivery states, from Sending to SessionGone.
 */
package unnamed;

public enum MessageDeliveryState {
    Sending,
    QueuedStep,
    QueuedReply,
    WaitingMac,
    SessionGone;

}
