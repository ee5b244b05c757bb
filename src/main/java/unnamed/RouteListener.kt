package unnamed

import android.net.ConnectivityManager
import android.net.Network

/**
 * The default network callback of a RouteProber: when the phone's default network comes up or
 * goes away, the routes to the computer are probed again.
 */
internal class RouteListener(private val prober: RouteProber) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = reprobe()

    override fun onLost(network: Network) = reprobe()

    private fun reprobe() {
        if (!prober.closed) prober.startRoute("the network changed")
    }
}
