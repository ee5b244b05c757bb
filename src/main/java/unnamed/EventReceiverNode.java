/*
 * Node capability whose implementers receive each dispatched event through onEvent.
 */
package unnamed;

public interface EventReceiverNode extends NodeCapability {
    void onEvent(ReceivedEvent event);
}
