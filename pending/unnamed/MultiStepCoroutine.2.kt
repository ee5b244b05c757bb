package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import unnamed.Interaction
import unnamed.CompositionHolder as MutableInteractionSource
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.graphics.asImageBitmap
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelritra.hypernova.R
import java.io.File
import java.time.LocalDate
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject
import unnamed.Account as AppUiState
import unnamed.DemoBackend as AppViewModel
import unnamed.LoginState as SignInStep
import unnamed.MotionPrefs as OnceFlag
import unnamed.Tab as HomeTab

/*
 * MultiStepCoroutine2: the first commit's case bodies of MultiStepCoroutine.kt that no file builds, moved out
 * unchanged. 5, a scrolling container's bring-into-view queue (vu/uu/n60, q60.Z0, e kind 17), which the build does as
 * RequestAnimator with its own queue and run; 19 and 21, a route manager (ConnectionManager.discover, its link,
 * Backoff, NetworkScanTask, Subnets) that the build's RouteProber, probe rounds with no discovery, link or backoff, is
 * not. Not written yet: 10, the demo's busy poll (DemoBackend.jobs/connection/findSession, AgentStatus, RefreshTask
 * kind 4, whose body no file gives); 16 (uo0 kind 2, StateReader 21 and a StateCollector of three states). The other
 * cases are back in MultiStepCoroutine.kt.
 */
class MultiStepCoroutine2(
    private val caseId: Int,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?,
) {
    suspend fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            5 -> bringIntoView()
            10 -> pollBusySession(receiver as CoroutineScope)
            16 -> collectStates()
            19 -> sendDiscovery()
            21 -> recheckRoute(receiver as CoroutineScope)
            else -> Unit
        }
    }

    private suspend fun bringIntoView(): Any? {
        val node = firstArg as vu
        val responder = node.t
        val bounds = uu(node, secondArg as yx1, thirdArg as c5)
        val rect = bounds.a() as tf2?
        if (rect == null || q60.Z0(responder, rect, 0L, 0L, 3)) {
            return Unit
        }
        suspendCancellableCoroutine<Unit> { cont ->
            val request = n60(bounds, cont)
            val requests = responder.x
            val queue = requests.a
            val requestRect = bounds.a() as tf2?
            if (requestRect == null) {
                cont.resume(Unit)
            } else {
                // The cancellation handler is registered before the request enters the queue.
                cont.invokeOnCancellation(e(17, requests, request) as (Throwable?) -> Unit)
                var inserted = false
                // newest requests sit at the end; find where this one nests
                for (i in (0 until queue.h).reversed()) {
                    val otherRect = (queue.f[i] as n60).a.a() as tf2? ?: continue
                    val overlap = requestRect.f(otherRect)
                    // The request is placed just after the newest queued request whose rect
                    // contains it entirely. With no such request, it goes to the front.
                    if (overlap == requestRect) {
                        queue.a(i + 1, request)
                        inserted = true
                        break
                    }
                    if (overlap != otherRect) {
                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        for (index in queue.h - 1..i) {
                            (queue.f[i] as n60).b.q(cause)
                        }
                    }
                }
                if (!inserted) {
                    queue.a(0, request)
                }
                // a1 is called only when the responder's A flag is not set.
                if (!responder.A) {
                    responder.a1(0L)
                }
            }
        }
        return Unit
    }

    private suspend fun collectStates(): Any? {
        val first = firstArg as MutableState<*>
        uo0(snapshotFlow(StateReader(21, first) as () -> Any?), 2)
            .collect(StateCollector(first, secondArg as MutableState<*>, thirdArg as MutableState<*>))
        return Unit
    }

    private suspend fun sendDiscovery(): Any? {
        val channel = secondArg as SendChannel<Any?>
        val manager = thirdArg as ConnectionManager
        val found = ConnectionManager.discover(manager, manager.config.macId)
        channel.send(found)
        return Unit
    }

    private suspend fun recheckRoute(scope: CoroutineScope): Any? {
        val manager = thirdArg as ConnectionManager
        val link = manager.link
        val backoff = Backoff()
        backoff.attempt = 1
        // The first re-check waits two minutes: attempt 1 with nextAt = now + 120000. The reset
        // below can pull it earlier.
        backoff.nextAt = min(1800000L, 120000L) + SystemClock.elapsedRealtime()
        while (scope.isActive) {
            delay(30000L)
            if (link.route == Route.Local) {
                continue
            }
            val scan = withContext(
                Dispatchers.IO,
                NetworkScanTask(manager, null, 2) as suspend CoroutineScope.() -> Triple<NetworkType, List<String>, LocalNetwork>,
            )
            val networkType = scan.first
            val found = scan.second
            val network = scan.third
            val hosts = (manager.lastScan?.hosts ?: emptyList()) + manager.config.hosts
            val sameSubnet = networkType == NetworkType.Wifi &&
                Subnets.anyInside(listOf(link.macHost) + hosts, network.subnets)
            val now = SystemClock.elapsedRealtime()
            val networkId = network.id
            // new peers, another network or reaching the Mac's subnet restart the backoff
            if (found.isNotEmpty() && !backoff.hadPeers ||
                backoff.seeded && networkId != backoff.lastNetwork ||
                sameSubnet && !backoff.sameSubnet
            ) {
                backoff.attempt = 0
                backoff.nextAt = now
            }
            backoff.hadPeers = found.isNotEmpty()
            backoff.lastNetwork = networkId
            backoff.sameSubnet = sameSubnet
            backoff.seeded = true
            if (now < backoff.nextAt) {
                continue
            }
            val attempt = backoff.attempt
            backoff.attempt = attempt + 1
            // On the Mac's subnet: 30s, 60s, then 120s for every later attempt. Elsewhere: 2, 4,
            // 8, 16 and 32 minutes capped to 30, and attempt 5 and above is 30 minutes directly.
            // The coerceIn and the early branch keep the shift small enough not to overflow.
            val wait = if (sameSubnet) {
                min(120000L, 30000L shl attempt.coerceIn(0, 8))
            } else if (attempt >= 5) {
                1800000L
            } else {
                min(1800000L, 120000L shl maxOf(attempt, 0))
            }
            backoff.nextAt = now + wait
            val noPeers = found.isEmpty()
            val remoteAllowed = AppSettings.current().remoteEnabled()
            // Skips when already Local, or when no local candidate shows up (off Wi-Fi with no
            // peers, or no subnet shared with the found peers) and the link is not on a Remote
            // route that is enabled and configured.
            if (link.route == Route.Local ||
                (networkType != NetworkType.Wifi && noPeers ||
                    Subnets.common(listOf(link.macHost) + hosts, found).isEmpty()) &&
                (link.route != Route.Remote || !remoteAllowed || link.remote == null)
            ) {
                continue
            }
            val reason = if (sameSubnet) "looking for Local again (same subnet as the Mac)" else "periodic re-check"
            // A re-check is not started while the manager is already switching. The backoff has
            // still advanced.
            if (!manager.switching) {
                manager.recheck(reason)
            }
        }
        return Unit
    }

    private suspend fun pollBusySession(scope: CoroutineScope): Any? {
        val viewModel = thirdArg as AppViewModel
        val jobs = viewModel.jobs
        // Waits 800ms before the first check. Then it polls every second, or waits 9s after a
        // refresh.
        delay(800L)
        while (scope.isActive) {
            if (!viewModel.connection().isOpen()) {
                val session = viewModel.findSession("s-hypernova")
                if (session?.activeRun == null && viewModel.status == AgentStatus.Busy) {
                    val job = viewModel.scope.launch(
                        block = RefreshTask(viewModel, null, 4) as suspend CoroutineScope.() -> Unit,
                    )
                    // The refresh job is listed under the session key only while it runs and is
                    // removed after join.
                    jobs.getOrPut("s-hypernova") { ArrayList() }.add(job)
                    job.join()
                    jobs["s-hypernova"]?.remove(job)
                    delay(9000L)
                    continue
                }
            }
            delay(1000L)
        }
        return Unit
    }

}
