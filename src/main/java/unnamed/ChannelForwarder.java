package unnamed;

import kotlinx.coroutines.channels.SendChannel;

/** Hands a flow's values on to a channel (HypernovaActionHandler kind 2); a null goes as FlowSymbols.NULL. */
public final class ChannelForwarder {
    public final SendChannel channel;

    public ChannelForwarder(SendChannel channel) {
        this.channel = channel;
    }
}
