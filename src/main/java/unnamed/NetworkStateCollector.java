/*
 * Suspend-lambda bodies run against one RouteProber, with the body chosen by the variant given at
 * construction. invoke makes a new instance through create, which keeps the prober and variant,
 * and runs its invokeSuspend at once with Unit. None of the bodies suspend, so each returns its
 * result directly. Each body first rethrows a failed result through AppHelpers.throwIfFailed. The
 * snapshot and probe variants read the active network from the prober's ConnectivityManager and
 * handle that manager being null.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;

/**
 * Coroutine body over one RouteProber. Variant 0 builds a NetworkSnapshot, 1 returns the client
 * built by state, 2 builds a ProbeResult, and 3 restarts routing.
 */
public final class NetworkStateCollector extends IndexedItem implements Function2 {

    public final RouteProber state;
    public final int variant;

    public NetworkStateCollector(RouteProber state, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value, Object arg1) {
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) arg1;
        switch (this.variant) {
            case 0:
                // Variants 0 to 2 return whatever the body produced; the default branch discards
                // it and returns Unit.
                return ((NetworkStateCollector) this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((NetworkStateCollector) this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((NetworkStateCollector) this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                ((NetworkStateCollector) this.create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg2) {
        switch (this.variant) {
            case 0:
                return new NetworkStateCollector(this.state, continuation, 0);
            case 1:
                return new NetworkStateCollector(this.state, continuation, 1);
            case 2:
                return new NetworkStateCollector(this.state, continuation, 2);
            default:
                // Any variant outside 0 to 2 comes back as 3, so the copy runs the restart body.
                return new NetworkStateCollector(this.state, continuation, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        RouteProber state = this.state;
        switch (this.variant) {
            case 0: {
                AppHelpers.throwIfFailed(result);
                List order = RouteProber.ORDER;
                String none = null;
                CertCache certificate = state.buildMacCertificate();
                NetworkType networkType = state.currentNetworkType();
                List ipv4Addresses = AppHelpers.getLocalIpv4Addresses();
                List interfaceAddresses = AppHelpers.getLocalInterfaceAddresses();
                ConnectivityManager connectivity = state.connectivity;
                NetworkCapabilities capabilities;
                String description;
                // With no ConnectivityManager, or no capabilities for the active network, the
                // description falls back to "no network".
                if (connectivity != null && (capabilities = connectivity.getNetworkCapabilities(connectivity.getActiveNetwork())) != null) {
                    // Transport codes 1, 3 and 0 are Android's Wi-Fi, Ethernet and cellular
                    // transports. The names present are joined with " and ", so Wi-Fi plus
                    // cellular gives "Wi-Fi and mobile data", and none of the three gives "a
                    // network".
                    String transports = CollectionUtils.joinToString(ListFactory.listOfNotNull(new String[]{(capabilities.hasTransport(1) ? "Wi-Fi" : null), (capabilities.hasTransport(3) ? "Ethernet" : null), (capabilities.hasTransport(0) ? "mobile data" : none)}), " and ", null, null, null, 62);
                    if (transports.length() == 0) {
                        transports = "a network";
                    }
                    // Transport 4 is the VPN transport and capability 16 is validation. For
                    // example, a VPN over Wi-Fi that is not yet validated reads "a VPN over Wi-Fi,
                    // not validated yet".
                    boolean vpn = capabilities.hasTransport(4);
                    boolean validated = capabilities.hasCapability(16);
                    description = (vpn ? "a VPN over " + transports : transports) + (validated ? "" : ", not validated yet");
                } else {
                    description = "no network";
                }
                return new NetworkSnapshot(certificate, networkType, ipv4Addresses, interfaceAddresses, description);
            }
            case 1: {
                AppHelpers.throwIfFailed(result);
                List order = RouteProber.ORDER;
                return state.buildTailscaleClient();
            }
            case 2: {
                AppHelpers.throwIfFailed(result);
                NetworkType networkType = state.currentNetworkType();
                List ipv4Addresses = AppHelpers.getLocalIpv4Addresses();
                ConnectivityManager connectivity = state.connectivity;
                Network activeNetwork;
                if (connectivity == null) {
                    activeNetwork = null;
                } else {
                    activeNetwork = connectivity.getActiveNetwork();
                }
                List interfaceAddresses = AppHelpers.getLocalInterfaceAddresses();
                // The active network, which is null without a ConnectivityManager, is paired with
                // the interface addresses so the probe result carries both.
                Pair pair = new Pair(activeNetwork, interfaceAddresses);
                return new ProbeResult(networkType, ipv4Addresses, pair);
            }
            default: {
                AppHelpers.throwIfFailed(result);
                // A new route is started only on an open prober, but restartRouting is called
                // either way.
                if (!state.closed) {
                    state.startRoute("the phone's addresses changed");
                }
                state.restartRouting();
                return Unit.INSTANCE;
            }
        }
    }
}
