package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * The phone's network as a route probe sees it (NetworkStateCollector, variant 2): its type, its
 * IPv4 addresses, and the active network with the interface addresses.
 */
public final class ProbeResult {
    public final NetworkType networkType;
    public final List addresses;
    public final Pair network;

    public ProbeResult(NetworkType networkType, List addresses, Pair network) {
        this.networkType = networkType;
        this.addresses = addresses;
        this.network = network;
    }
}
