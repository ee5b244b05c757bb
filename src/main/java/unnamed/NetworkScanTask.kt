package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The phone's network as MultiStepCoroutine 21's re-check reads it: NetworkStateCollector's ProbeResult (kind 2) as a
 * Triple of the network's type, the phone's IPv4 addresses and the active network with its interface ranges.
 */
internal class NetworkScanTask(private val prober: RouteProber, completion: Continuation<Any?>?, private val kind: Int) :
    suspend (CoroutineScope) -> Triple<NetworkType, List<String>, LocalNetwork> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Triple<NetworkType, List<String>, LocalNetwork> {
        val result = NetworkStateCollector(prober, null, kind).invokeSuspend(Unit) as ProbeResult
        return Triple(result.networkType, result.addresses as List<String>, LocalNetwork(result.network.first, result.network.second as List<*>))
    }
}

/** The active network (id, compared between re-checks) and its interface ranges (subnets: address and prefix pairs). */
class LocalNetwork(@JvmField val id: Any?, @JvmField val subnets: List<*>)
