package unnamed

import java.net.InetSocketAddress
import java.util.Base64

/**
 * The client that reaches the computer through the tailnet node's local proxy (RouteProber, PairingService):
 * calls to the host of [host] are tunnelled (CONNECT) through the proxy at proxyAddress ("127.0.0.1:port"),
 * which takes the node's token as the password of the user "tsnet". With a pin the computer's
 * certificate is pinned as on the other routes (ModelMapper.createTlsClient), else the platform's
 * trust decides.
 */
object TailnetClientFactory {
    @JvmStatic
    fun create(host: String, proxyAddress: String, proxyToken: String, pin: String?, identity: PairingIdentity?): HttpClientConfig {
        val builder = if (pin != null) ModelMapper.createTlsClient(pin, identity).newBuilder() else HttpClientConfigBuilder()
        val port = proxyAddress.substringAfterLast(':').toInt()
        builder.proxy = InetSocketAddress(proxyAddress.substringBeforeLast(':'), port)
        // host is the computer's tailnet base URL (or host:port): only calls to its host take the tunnel.
        val name = if ("://" in host) java.net.URI(host).host else host.substringBeforeLast(':')
        builder.proxiedHost = name.removePrefix("[").removeSuffix("]")
        builder.proxyAuthorization = "Basic " + Base64.getEncoder().encodeToString("tsnet:$proxyToken".toByteArray())
        return HttpClientConfig(builder)
    }
}
