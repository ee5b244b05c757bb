/*
 * Chooses how the client reaches the paired computer: through a local address, through the
 * built-in tailnet node, or through the configured base URL. It probes each route's health
 * endpoint at the same time and publishes the winner. startRoute launches probeAll, which takes a
 * network snapshot, records why routes are skipped, races the probes over a channel and passes the
 * pick to applyRouteResult. applyRouteResult updates the shared RouteTable and routeFlow, then
 * calls publishState to put the matching HTTP client into stateFlow. awaitRoute is the waiting
 * side: it reuses a recent result, joins a running round or starts a new one. Only the round held
 * in activeRoute may apply its result.
 */
package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import com.pelritra.hypernova.go.tsnet.Tsnet
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

internal class RouteProber(
    application: Application,
    private val scope: CoroutineScope,
    @JvmField val config: Pairing,
    private val clientProvider: CertificateStore,
    private val events: AgentSessionRepository,
) {
    /**
     * Nullable: when the system service is missing, currentNetworkType reports None.
     */
    @JvmField val connectivity = application.applicationContext.getSystemService(ConnectivityManager::class.java)
    /**
     * Null when the pairing yields no secure node URL; then buildTailscaleClient returns null and
     * probeAll never races the tailnet route.
     */
    @JvmField val tailscaleNode = HypernovaUiHelpers.buildSecureUrl(config)
    /**
     * Shared, mutable route state: applyRouteResult and markRouteWaiting change current, localHost
     * and lastLocalAddress on this one object, and publishState reads them back.
     */
    private val routes = RouteTable(config.baseUrl, tailscaleNode)

    /**
     * Starts on the base URL with the default client, so getState has a value before any probe
     * round finishes.
     */
    private val stateFlow = MutableStateFlow(
        LabeledSource(config.baseUrl, RouteType.Remote, NetworkErrors.defaultConfig, null, null),
    )
    /**
     * Null until the first applyRouteResult; awaitRoute returns an empty None result if it is
     * still null after all its attempts.
     */
    private val routeFlow = MutableStateFlow<NetworkInfo?>(null)

    @JvmField var macInfo: HostEntry? = null
    /**
     * Key string and client from the last buildTailscaleClient call, reused while proxy address,
     * token and pin stay the same.
     */
    private var tailscaleCache: Pair<String, HttpClientConfig>? = null
    var certCache: CertCache? = null
    @JvmField var closed = false
    private var activeRoute: RouteProbe? = null
    @Volatile private var routeJob: Job? = null
    /** Set by ConnectionController: removes the listener it added to TsnetManager. */
    @JvmField var callback: (() -> Any?)? = null
    /**
     * Elapsed-realtime stamps of the last applied result and the last markRouteWaiting call; their
     * start values keep awaitRoute's three-second reuse test from passing before a first result.
     */
    private var lastRouteAt = -4611686018427387904L
    private var lastWaitAt = -4611686018427387904L

    @JvmField val listener = RouteListener(this)

    /** The route table, as the re-check (MultiStepCoroutine 21) reads the link by. */
    val link: RouteTable get() = routes

    /** Whether a probe round is running: the re-check starts none then. */
    val switching: Boolean get() = activeRoute?.job?.isActive == true

    /**
     * Returns a recent or fresh route result. Example: a result applied at 10,000 ms, with no wait
     * since, is returned as is at 12,000 ms (2,000 < 3,000); at 13,500 ms, or after
     * markRouteWaiting, a round is joined or started instead. It makes up to 20 attempts, because
     * a round superseded by startRoute completes with null.
     */
    suspend fun awaitRoute(reason: String): NetworkInfo {
        repeat(20) {
            if (closed) throw CancellationException("router closed")
            val current = routeFlow.value
            if (current?.chosen != null) {
                val now = SystemClock.elapsedRealtime()
                // A markRouteWaiting call after the last result makes that result stale even
                // within three seconds.
                if (now - lastRouteAt < 3000L && lastRouteAt > lastWaitAt) return current
            }
            // Joins the running round rather than cancelling it; only a finished or absent round
            // leads to a new startRoute.
            val job = activeRoute?.takeIf { it.job?.isActive == true && !it.result.isCompleted }
                ?: startRoute(reason)
            job.result.await()?.let { return it }
            // Stops the retry loop if the caller was cancelled while the awaited round yielded
            // null.
            coroutineContext.ensureActive()
        }
        return routeFlow.value
            ?: NetworkInfo(System.currentTimeMillis(), NetworkType.None, false, emptyList(), null)
    }

    /**
     * Holds the local route back for 60 s: probeAll puts it in the plan's held set while the round
     * starts before deferredUntil, so a Local answer then wins only when no other route answers
     * Ok. maxOf keeps any later deadline already set. If Local is current, the state drops to the
     * base URL at once without notifying events.
     */
    fun markRouteWaiting(reason: String) {
        val now = SystemClock.elapsedRealtime()
        val deadline = now + 60_000L
        val counter = routes.counters.getOrPut(RouteType.Local) { RouteCounter() }
        counter.deferredUntil = maxOf(counter.deferredUntil, deadline)
        lastWaitAt = now
        EventLog.enqueue(NetEventType.Wait, FailureReason.Info, RouteType.Local, null, "$reason: tried after the other routes for 60s", null)
        if (routes.current == RouteType.Local) {
            val updated = routes
            updated.current = RouteType.Remote
            updated.localHost = null
            publishState(false)
        }
    }

    /**
     * Commits one round's outcome. A result from a round that is no longer activeRoute, or one
     * arriving after close, is dropped, so a cancelled round cannot overwrite a newer one. It then
     * stores the info for awaitRoute, logs a summary with the time since probeStarted, publishes
     * the new client and completes the round's deferred.
     */
    fun applyRouteResult(
        route: RouteProbe,
        chosen: RouteType?,
        chosenAddress: String?,
        chosenPort: Int,
        results: List<RouteResult>,
        networkState: NetworkType,
        sameSubnet: Boolean,
        probeStarted: Long,
        switched: Boolean,
    ) {
        if (activeRoute !== route || closed) return
        // The address counts only when Local was picked. Tailscale also needs a node; any other
        // case, including a null pick, makes the base URL current.
        val local = chosenAddress.takeIf { chosen == RouteType.Local }
        val tailnet = chosen == RouteType.Tailscale
        val updatedRoutes = routes
        when {
            local != null -> {
                updatedRoutes.current = RouteType.Local
                updatedRoutes.localHost = TailscaleHelpers.buildHttpsUrl(chosenPort, local)
                updatedRoutes.lastLocalAddress = local
            }
            tailnet && updatedRoutes.node != null -> {
                updatedRoutes.current = RouteType.Tailscale
                updatedRoutes.localHost = null
            }
            else -> {
                updatedRoutes.current = RouteType.Remote
                updatedRoutes.localHost = null
            }
        }
        val info = NetworkInfo(System.currentTimeMillis(), networkState, sameSubnet, results.toList(), chosen)
        routeFlow.value = info
        // Stamped right after routeFlow is set, so awaitRoute's reuse test pairs this time with
        // the new info.
        lastRouteAt = SystemClock.elapsedRealtime()
        val finalReason = when {
            chosen != null -> FailureReason.Ok
            else -> FailureReason.Failed
        }
        val timingType = chosen ?: RouteType.Remote
        val target = RouteFormatter.format(updatedRoutes.currentUrl())
        val summary = listOfNotNull(
            info.describeProbeResult(RouteType.Local, "Local"),
            info.describeProbeResult(RouteType.Tailscale, "tailnet"),
            info.describeProbeResult(RouteType.Remote, "base URL"),
        ).joinToString(", ")
        val message = when (chosen) {
            null -> "nothing answered" + (if (summary.isEmpty()) "" else ": $summary") + "; the base URL is the fallback"
            RouteType.Local -> summary.joinWithSemicolon(if (switched) "Local answered after all: moving to it" else "Local answered")
            RouteType.Tailscale -> summary.joinWithSemicolon("the built-in node answered")
            RouteType.Remote -> summary.joinWithSemicolon("the base URL answered as it is")
        }
        val elapsedMs = SystemClock.elapsedRealtime() - probeStarted
        EventLog.enqueue(NetEventType.Route, finalReason, timingType, target, message, elapsedMs)
        publishState(notify = true)
        // Completed last, so awaiters woken here read a routeFlow and state that are already
        // updated.
        route.result.complete(info)
    }

    fun getState(): LabeledSource = stateFlow.value

    /**
     * Builds the client for the current route and stores it in stateFlow. If the Local certificate
     * or the tailnet client cannot be built, the base URL with the default client is published
     * instead. notify controls only whether events hears of the change.
     */
    fun publishState(notify: Boolean) {
        val local = if (routes.current == RouteType.Local) buildMacCertificate() else null
        val tailnet = if (routes.current == RouteType.Tailscale) buildTailscaleClient() else null
        val current = routes.current
        val source = if (current == RouteType.Local && local != null) {
            LabeledSource(routes.currentUrl(), RouteType.Local, local.client, local.pin, local.certificate)
        } else if (current == RouteType.Tailscale && tailnet != null) {
            LabeledSource(routes.currentUrl(), RouteType.Tailscale, tailnet, tailscaleNode?.fingerprint, clientProvider.loadIdentity())
        } else {
            LabeledSource(config.baseUrl, RouteType.Remote, NetworkErrors.defaultConfig, null, null)
        }
        // nothing to publish when the same client already serves the same address
        if (source.label == getState().label && source.source == getState().source && source.config === getState().config) return
        stateFlow.value = source
        if (notify) events.onSourceChanged(source)
    }

    fun updateMacInfo(entry: HostEntry?) {
        // Change is judged on addresses, pin and port only; going from null to null counts as
        // unchanged.
        val changed = entry?.addresses != macInfo?.addresses || entry?.pin != macInfo?.pin || entry?.port != macInfo?.port
        macInfo = entry
        if (changed && !closed) {
            val message = if (entry == null) {
                "the Mac's local listener is off"
            } else {
                // At most three addresses go into the log line.
                val addresses = entry.addresses.take(3).joinToString(", ").takeIf { it.isNotEmpty() } ?: "no local address"
                "the Mac is at $addresses on port ${entry.port}"
            }
            EventLog.enqueue(NetEventType.Mac, FailureReason.Info, RouteType.Local, null, message, null)
            // A changed listener starts a new round, which cancels any round in progress.
            if (!closed) startRoute("the Mac's local addresses")
        }
    }

    /**
     * Replaces the active round. activeRoute is swapped before the old job is cancelled, so a late
     * applyRouteResult from the old round fails the identity check. Completing the old deferred
     * with null wakes its awaitRoute callers so they retry instead of hanging.
     */
    fun startRoute(reason: String): RouteProbe {
        val previous = activeRoute
        val route = RouteProbe()
        route.reason = reason
        route.result = CompletableDeferred()
        activeRoute = route
        previous?.job?.cancel()
        previous?.result?.complete(null)
        route.job = scope.launch { probeAll(route) }
        return route
    }

    /**
     * One probe round: reads a network snapshot on the IO dispatcher, logs it, records skipped
     * routes, then races the remaining health probes. The first Ok that is neither held nor
     * waiting on a nearby Local wins. Failing that, the first such deferred Ok is used; failing
     * that, the round applies a null pick.
     */
    private suspend fun probeAll(route: RouteProbe) {
        val started = SystemClock.elapsedRealtime()
        val snapshot = withContext(Dispatchers.IO) {
            NetworkStateCollector(this@RouteProber, null, 0).invokeSuspend(Unit) as NetworkSnapshot
        }
        val known = (macInfo?.addresses ?: emptyList()) + (config.lanAddresses as List<String>)
        // The last address that worked is tried first, ahead of the Mac's and the pairing's
        // addresses; duplicates are not removed here.
        val candidates = listOfNotNull(routes.lastLocalAddress) + known
        val local = snapshot.local
        val network = snapshot.network
        val hostingHotspot = snapshot.hotspotAddresses.isNotEmpty()
        // Same subnet requires Wi-Fi and a candidate inside one of the device's address ranges.
        val sameSubnet = network == NetworkType.Wifi && TailscaleHelpers.isAddressInAnyRange(ArrayList(candidates), snapshot.deviceAddresses)
        // The Mac's announced port takes precedence over the paired port.
        val port = macInfo?.port ?: config.lanPort
        val line = StringBuilder()
        line.append(route.reason)
        line.append(": ")
        line.append(snapshot.label)
        if (sameSubnet) {
            line.append(", same subnet as the Mac")
        }
        if (hostingHotspot) {
            line.append(", hosting a hotspot")
        }
        EventLog.enqueue(NetEventType.Network, FailureReason.Info, null, null, line.toString(), null)

        val results = ArrayList<RouteResult>()
        var addresses: List<String> = emptyList()
        // The sweep is built only on Wi-Fi or while hosting a hotspot, from the candidates and the
        // hotspot's addresses.
        if (local != null && (network == NetworkType.Wifi || hostingHotspot)) {
            addresses = TailscaleHelpers.expandSubnetAddresses(ArrayList(candidates), snapshot.hotspotAddresses) as List<String>
        }
        // Only the first matching reason is logged. Local is skipped with no cached certificate,
        // with no network, on a non-Wi-Fi network without a hotspot, or with nothing to sweep.
        if (local == null) {
            addSkipped(results, RouteType.Local, "no certificate pin from the Mac yet")
        } else if (network == NetworkType.None && !hostingHotspot) {
            addSkipped(results, RouteType.Local, "no network")
        } else if (network != NetworkType.Wifi && !hostingHotspot) {
            addSkipped(results, RouteType.Local, "on mobile data: the Mac can't be next door")
        } else if (addresses.isEmpty()) {
            addSkipped(results, RouteType.Local, "no local address known")
        }

        val node = tailscaleNode
        // Built on the IO dispatcher; null here means the node is configured but not usable, and
        // the cause is logged below.
        val client = if (node == null) null else withContext(Dispatchers.IO) { buildTailscaleClient() }
        if (node != null && client == null) {
            val message = if (!TsnetManager.isEnabled()) {
                "no built-in Tailscale in this build"
            } else if (TsnetManager.getState().isUp() && !TsnetManager.isRunningFor(config.controlUrl)) {
                "the built-in node serves another control server"
            } else {
                "the built-in node is " + NodeStatus.describe(TsnetManager.getState())
            }
            addSkipped(results, RouteType.Tailscale, message)
        }

        val nearby = sameSubnet || hostingHotspot
        // routes put back by markRouteWaiting and still waiting their turn
        val held = routes.counters.filter { started < it.value.deferredUntil }.keys.toSet()
        val plan = ProbePlan(held, nearby)
        // Unlimited capacity means senders never suspend, so probes that finish after the winner
        // do not block before cancelChildren.
        val answers = Channel<RouteResult>(Channel.UNLIMITED)
        val pending = LinkedHashSet<RouteType>()
        var localAddress: String? = null
        var winner: RouteResult? = null
        // The Remote probe always runs, so the loop below always receives at least one answer.
        coroutineScope {
            if (local != null && addresses.isNotEmpty()) {
                pending += RouteType.Local
                launch {
                    answers.send(probeLocalAddresses(local, addresses, candidates, port) { localAddress = it })
                }
            }
            if (client != null) {
                pending += RouteType.Tailscale
                launch { answers.send(probeViaTailscale(client, config.baseUrl)) }
            }
            pending += RouteType.Remote
            launch { answers.send(probeBaseUrl(config.baseUrl)) }
            var fallback: RouteResult? = null
            // Example with nearby true: Remote answers Ok while Local is still pending, so Remote
            // becomes the fallback. If Local then answers Ok it wins; if Local fails, pending
            // empties and Remote is used.
            while (pending.isNotEmpty() && winner == null) {
                val result = answers.receive()
                pending -= result.route
                results += result
                // Failed answers only add to results and shrink pending.
                if (result.reason != FailureReason.Ok) continue
                // a held route, or another route while Local may still answer next door, only wins if nothing better does
                val waitForLocal = result.route != RouteType.Local && plan.nearby && RouteType.Local in pending
                if (result.route in plan.held || waitForLocal) {
                    if (fallback == null) fallback = result
                    continue
                }
                winner = result
            }
            val chosen = winner ?: fallback
            if (chosen != null) {
                winner = chosen
                // localAddress is set by the Local probe's callback only when an address answered;
                // applyRouteResult ignores it for other routes.
                applyRouteResult(route, chosen.route, localAddress, port, results, network, sameSubnet, started, false)
            }
            // Cancels probes still running once the loop ends, so coroutineScope returns without
            // waiting for their timeouts.
            coroutineContext.cancelChildren()
        }
        // Reached when no probe answered Ok; the round still applies a null pick so its awaiters
        // complete.
        if (winner == null) {
            applyRouteResult(route, null, null, port, results, network, sameSubnet, started, false)
        }
    }

    /**
     * Maps the active network's transports to a type, testing transport codes in a fixed order
     * with the first match winning. A missing manager, active network or capabilities object gives
     * None.
     */
    fun currentNetworkType(): NetworkType {
        val connection = connectivity ?: return NetworkType.None
        val capabilities: NetworkCapabilities = connection.activeNetwork
            ?.let(connection::getNetworkCapabilities)
            ?: return NetworkType.None
        return when {
            capabilities.hasTransport(1) -> NetworkType.Wifi
            capabilities.hasTransport(3) -> NetworkType.Wifi
            capabilities.hasTransport(0) -> NetworkType.Mobile
            capabilities.hasTransport(4) -> NetworkType.Wifi
            else -> NetworkType.None
        }
    }

    /**
     * Sends GET to baseUrl plus /v1/health through the given client. Any 2xx is Ok, other codes
     * are Http with the code, and an IOException is Failed with its message. Each result carries
     * the milliseconds since the request was built, and cancelling the coroutine cancels the call.
     */
    private suspend fun checkHealth(client: HttpClientConfig, baseUrl: String): TimedItem =
        suspendCancellableCoroutine { continuation ->
            val started = SystemClock.elapsedRealtime()
            val request = Request(ParsedUrlBuilder().parse(null, "$baseUrl/v1/health").build(), "GET", Headers(arrayOf()), null, emptyMap<Any, Any>())
            val call = HttpCall(client, request, false)
            continuation.invokeOnCancellation { call.cancel() }
            call.enqueue(object : iw {
                override fun onFailure(call: HttpCall, e: IOException) {
                    continuation.resume(TimedItem(FailureReason.Failed, e.message, SystemClock.elapsedRealtime() - started))
                }

                override fun onResponse(call: HttpCall, response: HttpResponse) {
                    val elapsed = SystemClock.elapsedRealtime() - started
                    // use closes the response once the status is read; the body is never consumed.
                    response.use {
                        val result = if (it.code in 200..299) {
                            TimedItem(FailureReason.Ok, null, elapsed)
                        } else {
                            TimedItem(FailureReason.Http, "HTTP ${it.code}", elapsed)
                        }
                        continuation.resume(result)
                    }
                }
            })
        }

    /**
     * Probes the base URL with the default client, turns no answer within 8 s into a Timeout, logs
     * the outcome and returns it as the Remote result.
     */
    private suspend fun probeBaseUrl(baseUrl: String): RouteResult {
        val started = SystemClock.elapsedRealtime()
        val result = withTimeoutOrNull(8_000L) {
            checkHealth(NetworkErrors.defaultConfig, baseUrl)
        } ?: TimedItem(FailureReason.Timeout, "no answer in 8s", SystemClock.elapsedRealtime() - started)
        val detail = listOfNotNull("the base URL as it is", result.label).joinToString(": ")
        EventLog.enqueue(NetEventType.Probe, result.owner, RouteType.Remote, RouteFormatter.format(baseUrl), detail, result.timestampMillis)
        return RouteResult(RouteType.Remote, result.owner, RouteFormatter.format(baseUrl), result.timestampMillis, result.label)
    }

    /**
     * Works like probeBaseUrl, but goes through the tailnet client and allows 12 s.
     */
    private suspend fun probeViaTailscale(client: HttpClientConfig, baseUrl: String): RouteResult {
        val started = SystemClock.elapsedRealtime()
        val result = withTimeoutOrNull(12_000L) {
            checkHealth(client, baseUrl)
        } ?: TimedItem(FailureReason.Timeout, "no answer in 12s", SystemClock.elapsedRealtime() - started)
        val detail = listOfNotNull("through the built-in node", result.label).joinToString(": ")
        EventLog.enqueue(NetEventType.Probe, result.owner, RouteType.Tailscale, RouteFormatter.format(baseUrl), detail, result.timestampMillis)
        return RouteResult(RouteType.Tailscale, result.owner, RouteFormatter.format(baseUrl), result.timestampMillis, result.label)
    }

    /**
     * Sweeps the addresses for one that passes the health check with the pinned client, and
     * returns the first such address. Only known addresses, those among the candidates, get their
     * own log lines; the rest of the sweep is summarised in one line. onAnswer receives the
     * winning address before the Ok result is returned.
     */
    private suspend fun probeLocalAddresses(
        local: CertCache,
        sweep: List<String>,
        candidates: List<String>,
        port: Int,
        onAnswer: (String) -> Unit,
    ): RouteResult {
        val known = candidates.map { it.trim() }.toSet()
        val answered = ConcurrentHashMap<String, TimedItem>()
        val probe: suspend (String) -> Boolean = { address ->
            val result = checkHealth(local.client, TailscaleHelpers.buildHttpsUrl(port, address))
            answered[address] = result
            if (address in known && result.owner != FailureReason.Ok) {
                EventLog.enqueue(NetEventType.Probe, result.owner, RouteType.Local, RouteFormatter.format(TailscaleHelpers.buildHttpsUrl(port, address)), result.label, result.timestampMillis)
            }
            result.owner == FailureReason.Ok
        }
        // An empty sweep gives null here, which leads to a Timeout result below.
        val connected = if (sweep.isEmpty()) {
            null
        } else {
            // Example: a sweep of 300 addresses needs (300+127)/128 = 3 rounds, so the overall
            // limit is 3 × 4,000 + 500 = 12,500 ms.
            val semaphore = Semaphore(128)
            // at most 128 addresses at a time, 4s each, plus some slack
            withTimeoutOrNull((sweep.size + 127) / 128 * 4_000L + 500L) {
                coroutineScope {
                    // Completed by the first address that answers Ok; later completions are
                    // ignored. The launch below completes it with null once every probe has ended
                    // without success.
                    val first = CompletableDeferred<String?>()
                    val probes = sweep.map { address ->
                        launch {
                            semaphore.withPermit {
                                // A probe taking over 4 s counts as no answer, the same as a
                                // failure.
                                if (withTimeoutOrNull(4_000L) { probe(address) } == true) first.complete(address)
                            }
                        }
                    }
                    launch {
                        probes.joinAll()
                        first.complete(null)
                    }
                    // Once an address or the null arrives, the remaining probes are cancelled so
                    // the scope can return.
                    first.await().also { coroutineContext.cancelChildren() }
                }
            }
        }
        if (connected != null) {
            onAnswer(connected)
            return RouteResult(
                RouteType.Local,
                FailureReason.Ok,
                RouteFormatter.format(TailscaleHelpers.buildHttpsUrl(port, connected)),
                answered[connected]?.timestampMillis,
            )
        }
        // Known addresses with no recorded result were cut off by the overall timeout and are
        // logged as 4 s timeouts.
        val missing = sweep.filter { it in known && !answered.containsKey(it) }
        missing.forEach { address ->
            answered[address] = TimedItem(FailureReason.Timeout, null, 4_000L)
            EventLog.enqueue(NetEventType.Probe, FailureReason.Timeout, RouteType.Local, RouteFormatter.format(TailscaleHelpers.buildHttpsUrl(port, address)), "no answer in 4s", 4_000L)
        }
        val others = sweep.count { it !in known }
        if (others > 0) {
            EventLog.enqueue(NetEventType.Probe, FailureReason.Timeout, RouteType.Local, null, "hotspot sweep: $others addresses, none answered", null)
        }
        // Only known addresses decide the failure reason; addresses found only by the sweep are
        // left out.
        val byAddress = answered.filterKeys { it in known }
        val reasons = byAddress.values.map { it.owner }
        // the most telling failure wins
        val reasonOrder = listOf(
            FailureReason.PinWrong,
            FailureReason.PinExpired,
            FailureReason.Refused,
            FailureReason.Tls,
            FailureReason.Http,
            FailureReason.NoPeer,
            FailureReason.ProxyRefused,
            FailureReason.Unreachable,
            FailureReason.Timeout,
            FailureReason.NoName,
            FailureReason.Failed,
        )
        // Example: one known address refused and another timed out gives Refused, since Refused
        // comes earlier in the order. With no known result at all, the reason is Timeout. The
        // example address is the first one that failed that way.
        val reason = reasonOrder.firstOrNull { it in reasons } ?: FailureReason.Timeout
        val example = byAddress.entries.firstOrNull { it.value.owner == reason }
        return RouteResult(
            RouteType.Local,
            reason,
            example?.key?.let { RouteFormatter.format(TailscaleHelpers.buildHttpsUrl(port, it)) },
            example?.value?.timestampMillis,
            example?.value?.label,
        )
    }

    /**
     * Cancels a previous refresh's wait before starting a new one; does nothing after close.
     */
    fun restartRouting() {
        if (closed) return
        routeJob?.cancel()
        routeJob = scope.launch { awaitRoute("refresh") }
    }

    /**
     * Returns a client that reaches the node through the local tailnet proxy, or null when there
     * is no node, the proxy is not up, or it runs for another control URL. While running, it also
     * passes the node's host to Tsnet's setAllowed by reflection and ignores any failure.
     */
    fun buildTailscaleClient(): HttpClientConfig? {
        val node = tailscaleNode ?: return null
        val state = TsnetManager.getState().takeIf { it.isUp() } ?: return null
        if (!TsnetManager.isRunningFor(config.controlUrl)) return null
        val host = node.hostPort
        if (host != null) {
            val hosts = listOf(host)
            if (TsnetManager.running) {
                runCatching {
                    Tsnet::class.java.getMethod("setAllowed", String::class.java)
                        .invoke(null, hosts.joinToString(","))
                }
            }
        }
        val mac = macInfo
        // Pin order: the node's fingerprint, then the Mac's pin when Mac info is known, then
        // config.tailnetUrl. A known Mac with no pin gives a null pin rather than
        // config.tailnetUrl.
        val pin = node.fingerprint ?: if (mac != null) mac.pin else config.tailnetUrl
        // The cache is keyed by proxy address, auth and pin. A new proxy or pin yields a new client;
        // otherwise the cached one is returned.
        val cacheKey = "${state.proxyAddress}/${state.proxyToken}/$pin"
        val cachedEntry = tailscaleCache
        // The same key returns the same instance, which lets publishState's reference check skip
        // republishing.
        if (cachedEntry?.first == cacheKey) return cachedEntry.second
        val client = TailnetClientFactory.create(node.host, state.proxyAddress, state.proxyToken, pin, clientProvider.loadIdentity())
        tailscaleCache = cacheKey to client
        return client
    }

    /**
     * Returns a TLS client pinned to the Mac's pin, reusing certCache while the pin is unchanged.
     * With Mac info present its pin is used even if null, and then null is returned. Without Mac
     * info, config.tailnetUrl is used as the pin.
     */
    fun buildMacCertificate(): CertCache? {
        val mac = macInfo
        val pin = (if (mac != null) mac.pin else config.tailnetUrl) ?: return null
        certCache?.let { current ->
            if (current.pin == pin) return current
        }
        val cert = clientProvider.loadIdentity()
        val client = ModelMapper.createTlsClient(pin, cert)
        return CertCache().also { cache ->
            cache.pin = pin
            cache.certificate = cert
            cache.client = client
            // The provider reads cache.client each time it is called, not the value at creation.
            cache.provider = Provider2 { cache.client }
            certCache = cache
        }
    }

    companion object {
        @JvmField val ORDER = listOf(1, 0, 3, 4)

        /** probeBaseUrl in the static form its first-commit frame (ResumableCall) calls. */
        @JvmStatic
        fun probeBaseUrl(prober: RouteProber, baseUrl: String, completion: Continuation<Any?>): Any? =
            (suspend { prober.probeBaseUrl(baseUrl) }).startCoroutineUninterceptedOrReturn(completion)

        /** probeViaTailscale in the static form its first-commit frame (ActionCoroutine body 10, the probe's launch) calls. */
        @JvmStatic
        fun probeViaTailscale(prober: RouteProber, client: HttpClientConfig, baseUrl: String, completion: Continuation<Any?>): Any? =
            (suspend { prober.probeViaTailscale(client, baseUrl) }).startCoroutineUninterceptedOrReturn(completion)

        /** probeLocalAddresses in the static form its first-commit frame (StateContinuation) calls. */
        @JvmStatic
        fun probeLocalAddresses(prober: RouteProber, local: CertCache?, sweep: List<String>?, candidates: List<String>?, port: Int, onAnswer: ((String) -> Unit)?, completion: Continuation<Any?>): Any? =
            (suspend { prober.probeLocalAddresses(local!!, sweep!!, candidates!!, port, onAnswer!!) }).startCoroutineUninterceptedOrReturn(completion)

        /**
         * The paired computer looked for on the phone's local network (MultiStepCoroutine 19): the addresses of the
         * local sweep (its known addresses, the subnets of the phone's IPv4 addresses) where it answers with its pinned
         * certificate, which only the computer of that id holds. None without a pin, or off Wi-Fi without a hotspot.
         */
        suspend fun discover(prober: RouteProber, macId: String?): List<String> {
            val snapshot = withContext(Dispatchers.IO) {
                NetworkStateCollector(prober, null, 0).invokeSuspend(Unit) as NetworkSnapshot
            }
            val local = snapshot.local ?: return emptyList()
            if (snapshot.network != NetworkType.Wifi && snapshot.hotspotAddresses.isEmpty()) return emptyList()
            // Unlike probeAll, the last working address is not put first.
            val candidates = (prober.macInfo?.addresses ?: emptyList()) + (prober.config.lanAddresses as List<String>)
            val sweep = TailscaleHelpers.expandSubnetAddresses(ArrayList(candidates), snapshot.hotspotAddresses) as List<String>
            var found: String? = null
            // Runs the sweep outside any round, so nothing reaches applyRouteResult; only the
            // answering address is kept.
            prober.probeLocalAddresses(local, sweep, candidates, prober.macInfo?.port ?: prober.config.lanPort) { found = it }
            return listOfNotNull(found)
        }

        /** A route for the reason, as MultiStepCoroutine case 20 resolves it (awaitRoute; no target names a route). */
        suspend fun resolve(prober: RouteProber, target: RouteTarget, reason: String): NetworkInfo = prober.awaitRoute(reason)

        /**
         * Records a route as Skipped with its reason, both in the round's results and in the event
         * log.
         */
        private fun addSkipped(routes: MutableList<RouteResult>, type: RouteType, reason: String) {
            routes += RouteResult(type, FailureReason.Skipped, label = reason)
            EventLog.enqueue(NetEventType.Probe, FailureReason.Skipped, type, null, reason, null)
        }
    }

}
