package unnamed;

/** The channel a TypedRecord of kind 0 receives from (with its ChannelHandler); TypedRecord calls nothing on it. */
public interface ReceiveChannel {
}
