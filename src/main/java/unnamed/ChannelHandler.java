package unnamed;

/** What handles a TypedRecord of kind 0's channel (its ReceiveChannel); TypedRecord calls nothing on it. */
public interface ChannelHandler {
}
