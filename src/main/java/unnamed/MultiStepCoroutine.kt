/*
 * Runs one of many unrelated suspend bodies, picked by an integer case id, with the captured
 * values held in three untyped argument slots plus an integer. A caller builds an instance through
 * one of the constructors. The launcher's two-argument invoke then starts the suspend invoke,
 * whose when block casts the slots to the types that case expects and calls a private method. The
 * bodies cover list scrolling, animations, sign-in and pairing, approval posting, connection and
 * socket supervision, file import, image decoding and periodic route re-checks. Most return Unit;
 * case 23 returns a Boolean, and cases 20 and 28 return a value. Below the class, small extension
 * members and typealiases map the names these bodies use onto the app's view models, repositories
 * and request queues.
 */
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
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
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
import unnamed.SwipeDragState as DragState
import androidx.compose.foundation.MutatePriority as wu1
import unnamed.ScrollState as sa0
import unnamed.MutateBlock as z4
import unnamed.ActionFactory2 as tx2
import unnamed.ActionFactory2 as ib0
import unnamed.ChannelEmit as q91
import unnamed.RouteProber as ConnectionManager
import unnamed.Scroll.ScrollNode as vu
import unnamed.RequestSnapshot as n60
import unnamed.ConnectionState5 as AgentStatus
import unnamed.RouteType as Route
import unnamed.RouteSettings as AppSettings
import unnamed.FileSession as ImportSink
import unnamed.FileCopyCoroutine as CopyFileTask

/**
 * Suspend bodies used across the app; [caseId] picks the body and the three
 * arguments (plus [intArg]) carry what it captures.
 */
class MultiStepCoroutine(
    private val caseId: Int,
    private var firstArg: Any?,
    private var secondArg: Any?,
    private var thirdArg: Any?,
    private val intArg: Int = 0,
) : SuspendBlock() {

    /** The Java callers' form: the two captured values, the (unused) continuation, then the case. */
    constructor(second: Any?, third: Any?, continuation: Any?, caseId: Int) : this(caseId, null, second, third)

    /** The Java callers' form with all three captured values: (first, second, third, continuation, case). */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Any?, caseId: Int) : this(caseId, first, second, third)

    /** SwitchingWebSocketListener's form for a closed socket (case 25): repository, socket, close code, reason, continuation. */
    constructor(first: Any?, second: Any?, code: Int, reason: Any?, continuation: Any?) : this(25, first, second, reason, code)

    /**
     * The launchers' form (a SuspendBlock, as ContentRenderer3 hands it on): the case runs on the launch's scope and its
     * value is the coroutine's result (case 23's answer, which AgentSessionRepository's async awaits; 28's image).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { invoke(scope) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Any?>)

    /**
     * Dispatches on caseId alone, so each slot must hold exactly the type the chosen case casts it
     * to, or a ClassCastException is thrown. The receiver is the launch's scope; cases 6, 10, 12,
     * 21 and 26 cast it to CoroutineScope. Cases 0 and 13 share one body, and any id outside 0 to
     * 28 falls to the else branch.
     */
    suspend fun invoke(receiver: Any?): Any? {
        return when (caseId) {
            0 -> emitInteraction()
            1 -> scrollToLatest()
            2 -> runWhileStarted()
            3 -> collectSnapshots(receiver)
            4 -> scrollAfterDelay()
            9 -> checkSignInCode()
            11 -> importFile()
            13 -> emitInteraction()
            14 -> sendApplyNotifications()
            15 -> animateSessionsOverlay()
            17 -> unpairAndReport()
            18 -> pair()
            22 -> setFlagAfterCall()
            23 -> submitApproval()
            24 -> connectAndFetchSnapshot()
            25 -> onSocketClosed()
            26 -> watchSocketTimeout(receiver as CoroutineScope)
            28 -> decodeBitmap()
            7 -> runScrollBlock(receiver)
            8 -> scrollWithPriority()
            27 -> cancelAfterDelay()
            12 -> collectInto(receiver as CoroutineScope)
            6 -> collectChannelFlow(receiver as CoroutineScope)
            20 -> resolveRoute()
            5 -> bringIntoView()
            10 -> pollBusySession(receiver as CoroutineScope)
            16 -> collectStates()
            19 -> sendDiscovery()
            21 -> recheckRoute(receiver as CoroutineScope)
            else -> {
                // Looks up the date in the list; a date that is not in the list gives -1.
                val index = (firstArg as List<*>).indexOf(secondArg as LocalDate)
                // Only an index above 1 scrolls. For example, a date at index 5 scrolls to item 4,
                // one row before it, while an index of 0, 1 or -1 leaves the list where it is.
                val position = index.takeIf { it > 1 }

                if (position != null) {
                    (thirdArg as LazyListState).scrollToItem(position - 1, 0)
                }
                Unit
            }
        }
    }

    /**
     * Emits the interaction first, then disposes the optional handle from the third slot. A null
     * third slot just skips the dispose.
     */
    private suspend fun emitInteraction(): Any? {
        (firstArg as MutableInteractionSource).emit(secondArg as Interaction)
        (thirdArg as DisposableHandle?)?.dispose()
        return Unit
    }

    /**
     * The third slot's flag gates the scroll. An empty list never scrolls, which also keeps size -
     * 1 from becoming -1.
     */
    private suspend fun scrollToLatest(): Any? {
        val items = firstArg as List<*>
        // The largest possible offset asks the list to scroll as far into the last item as it can
        // go.
        if ((thirdArg as MutableState<Boolean>).value && items.isNotEmpty()) {
            (secondArg as LazyListState).scrollToItem(items.size - 1, Int.MAX_VALUE)
        }
        return Unit
    }

    /**
     * Skips everything while the flag reports reduced motion. Otherwise repeatOnLifecycle starts a
     * fresh LifecycleTask each time the lifecycle reaches STARTED, cancels it when the lifecycle
     * drops below, and suspends until the lifecycle is destroyed.
     */
    private suspend fun runWhileStarted(): Any? {
        val flag = firstArg as OnceFlag
        if (!flag.isSet) {
            (secondArg as Lifecycle).repeatOnLifecycle(
                LifecycleState.STARTED,
                LifecycleTask(thirdArg, flag, null, 3) as suspend CoroutineScope.() -> Unit,
            )
        }
        return Unit
    }

    /**
     * The 120 ms pause comes before the animated scroll. Because the catch takes any Throwable, a
     * cancellation that arrives during the scroll is caught here as well, and the method returns
     * Unit.
     */
    private suspend fun scrollAfterDelay(): Any? {
        delay(120L)
        try {
            (secondArg as LazyListState).animateScrollToItem(thirdArg as Int, 0)
        } catch (e: Throwable) {
            // scroll failures are ignored
        }
        return Unit
    }

    /**
     * Waits 1.4 s, then acts only if the login step still has status "finishing"; any other step,
     * or none, leaves the account untouched.
     */
    private suspend fun checkSignInCode(): Any? {
        val viewModel = firstArg as AppViewModel
        delay(1400L)
        val step = viewModel.account().login
        if (step?.status == "finishing") {
            // The code is trimmed before its length is counted. For example, " 12345 " counts as 5
            // characters and is refused, while "123456" finishes the sign-in.
            if ((secondArg as String).trim().length >= 6) {
                AppViewModel.finishSignIn(viewModel)
            } else {
                // On refusal the login step goes back to "waiting_code" with the refused-code
                // message, built from the step held in the third slot.
                viewModel.updateAccount(
                    AppUiState.copy(
                        viewModel.account(), null, null,
                        SignInStep.copy(
                            thirdArg as SignInStep, "waiting_code",
                            viewModel.context.getString(R.string.signin_code_refused), 6,
                        ),
                        511,
                    )
                )
            }
        }
        return Unit
    }

    /**
     * Flushes once for every Unit received. The loop ends when the channel is closed, and
     * consumeEach cancels the channel if the loop exits for any other reason.
     */
    private suspend fun sendApplyNotifications(): Any? {
        (thirdArg as ReceiveChannel<Unit>).consumeEach {
            // The composer's registry tells the readers of the states written since the last flush.
            SnapshotRegistry.flush()
        }
        return Unit
    }

    /**
     * The overlay animates to 1 only when the Sessions tab is selected and the third slot's flag
     * is false. Every other combination animates it to 0, over 600 ms.
     */
    private suspend fun animateSessionsOverlay(): Any? {
        val animatable = firstArg as Animatable<Float, AnimationVector1D>
        val target = if ((secondArg as MutableState<HomeTab>).value == HomeTab.Sessions &&
            !(thirdArg as MutableState<Boolean>).value
        ) 1.0f else 0.0f
        animatable.animateTo(target, tween(600, easing = ps1.a))
        return Unit
    }

    /**
     * A null repository counts as success, so the callback still hears true. The local reset runs
     * whatever the computer answered.
     */
    private suspend fun unpairAndReport(): Any? {
        val pairing = secondArg as PairingViewModel
        val repo = firstArg as AgentSessionRepository?
        val succeeded = if (repo == null) true else repo.unpair().isSuccess
        pairing.expectedCode.value = null
        pairing.reset()
        (thirdArg as CompletionCallback).complete(succeeded)
        return Unit
    }

    /**
     * Pairs with the computer from the link. On success it stores and connects the new pairing
     * before the screen finishes; on failure it shows a FailedResult.
     */
    private suspend fun pair(): Any? {
        val request = thirdArg as PairLink
        val pairing = secondArg as MainViewModel
        val context = pairing.app
        try {
            val result = PairingService.pair(context, request)
            val code = request.code
            // The control URL counts as confirmed when the link had no code or its code is the
            // one the user confirmed.
            val mac = Pairing.copy(
                result, null, null, null,
                code == null || code == pairing.pairRequest.value as String?, 8191,
            )
            // Both the current config and the session must exist before the old pairing can be
            // unpaired.
            val current = ConnectionController.getConfig()
            val repo = ConnectionController.getSession()
            // When the request targets the Mac that is already current, the existing repository
            // is unpaired (5 s at most) before the new Mac is stored.
            if (current != null && repo != null && !LineMeasurement.wouldReplace(current, request)) {
                // Whatever unpair returns, and a timeout that yields null, is ignored, so pairing
                // continues even when the old computer never answers.
                kotlinx.coroutines.withTimeoutOrNull(5000L) { repo.unpair() }
            }
            // The order matters: the session is saved, then published to configState, then pending
            // is cleared, and only then is the connection started with the same object.
            ConnectionController.getStore().saveSession(mac)
            ConnectionController.configState.value = mac
            ConnectionController.pairingPending = false
            ConnectionController.INSTANCE.connect(mac)
            // Drops the connecting status (see setBusy) before navigation finishes and the done
            // status is set.
            pairing.setBusy(false)
            pairing.navigation.finish()
            pairing.setStatus(MacDone(mac.macName))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that a cancelled pairing is never reported as a failed
            // one.
            throw e
        } catch (e: Throwable) {
            val error = NetworkErrors.classify(e)
            val kind = error.kind
            // A missing ConnectivityManager counts as online. With no active network or no
            // capabilities the chain yields null, which counts as offline.
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            val online = if (connectivity == null) {
                true
            } else {
                connectivity.getNetworkCapabilities(connectivity.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            }
            // Offline turns any error kind into NoNetwork, except CodeExpired, which stays as it
            // is.
            val shownKind = if (!online && kind != ConnectionErrorKind.CodeExpired) ConnectionErrorKind.NoNetwork else kind
            pairing.setStatus(
                FailedResult(
                    request, shownKind, error.detail, error.errorCode,
                    error.body?.optInt("retryAfterSeconds") ?: 0,
                )
            )
        }
        return Unit
    }

    /**
     * Returns true when the answer counts as given: either the post succeeded or the server
     * returned 409. It returns false for any other failure.
     */
    private suspend fun submitApproval(): Any? {
        val id = secondArg as String
        val repo = firstArg as AgentSessionRepository
        val toaster = repo.toaster
        val inFlight = repo.inFlightState
        var answered = true
        try {
            repo.api.postJson("/v1/approvals/$id", thirdArg as JSONObject)
            // On success only the pending list loses the id before listeners are told that
            // approvals changed.
            repo.setPendingApprovals(repo.pendingApprovals() - id)
            repo.onApprovalsChanged()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // A 409 means the approval was already answered. It is cleared from both in-flight and
            // pending, and an "elsewhere" answer is recorded only if no answer for it exists yet.
            if (NetworkErrors.classify(e).status == 409) {
                // already answered elsewhere
                inFlight.value = repo.inFlightApprovals() - id
                repo.setPendingApprovals(repo.pendingApprovals() - id)
                if (!repo.answers().containsKey(id)) {
                    repo.answersState.value = repo.answers() + (id to ApprovalAnswer("elsewhere", null))
                }
                repo.onApprovalsChanged()
                toaster.show(repo.context.getString(R.string.err_already_answered))
            } else {
                // Any other failure frees the approval from in-flight so it can be retried, and
                // shows the mapped error.
                inFlight.value = repo.inFlightApprovals() - id
                toaster.show(repo.userError(e, R.string.err_answer).message ?: "")
                answered = false
            }
        }
        return answered
    }

    /**
     * Waits for a route, fetches the snapshot, applies it, and then opens the socket. Every
     * failure except cancellation goes to the repository's single connection-failure handler.
     */
    private suspend fun connectAndFetchSnapshot(): Any? {
        val name = thirdArg as String
        val repo = secondArg as AgentSessionRepository
        val api = repo.api
        val connections = repo.connections
        try {
            // A fresh identity token marks this attempt as the current one.
            val attempt = Any()
            repo.connectAttempt = attempt
            val result = try {
                connections.awaitRoute(name)
            } finally {
                // The token is cleared only if no newer attempt has replaced it, so a slower
                // attempt never wipes a newer one's marker.
                if (repo.connectAttempt === attempt) {
                    repo.connectAttempt = null
                }
            }
            if (result.chosen == null) {
                // A missing route becomes an ApiException and goes through the same catch as
                // network errors.
                throw ApiException(ConnectionErrorKind.Unreachable, errorCode = "no_route")
            }
            val link = connections.getState()
            val route = link.source
            repo.route = route
            EventLog.enqueue(NetEventType.Link, FailureReason.Info, route, RouteFormatter.format(link.label), "$name: asking for the snapshot", null)
            val json = api.getJson("/v1/snapshot", 8388608L) as JSONObject
            // Parsing runs on Dispatchers.Default so that large snapshots stay off the caller's
            // thread.
            val snap = withContext(
                Dispatchers.Default,
                SnapshotParser(json, null, 1) as suspend CoroutineScope.() -> Snapshot,
            )
            repo.applyState(snap)
            // The socket is opened only after the snapshot state is applied; its listener is the
            // one case 25 answers for.
            repo.socket = api.openWebSocket("/v1/ws", SwitchingWebSocketListener(0, repo))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            AgentSessionRepository.handleConnectionFailure(repo, NetworkErrors.classify(e))
        }
        return Unit
    }

    /**
     * Ignores a close from any socket that is no longer the repository's current one, so a
     * replaced socket cannot tear down a newer connection.
     */
    private suspend fun onSocketClosed(): Any? {
        val repo = firstArg as AgentSessionRepository
        val socket = secondArg as WebSocket
        if (repo.socket !== socket) {
            return Unit
        }
        val reason = (thirdArg as String?)?.takeIf { it.isNotBlank() }
        // A blank reason is left out. For example, code 1001 with reason "" logs "the Mac closed
        // the socket: 1001".
        val msg = "the Mac closed the socket: $intArg" + (if (reason != null) " $reason" else "")
        EventLog.enqueue(NetEventType.Socket, FailureReason.Closed, repo.route, null, msg, null)
        AgentSessionRepository.handleConnectionFailure(repo, ApiException(ConnectionErrorKind.Unreachable))
        return Unit
    }

    /**
     * Checks every 10 s. It leaves the loop only when this socket is still the current one and
     * more than 70 s have passed since the last message, and it returns quietly once the scope is
     * inactive.
     */
    private suspend fun watchSocketTimeout(scope: CoroutineScope): Any? {
        val repo = secondArg as AgentSessionRepository
        val socket = thirdArg as WebSocket
        do {
            if (!scope.isActive) {
                return Unit
            }
            delay(10000L)
        } while (repo.socket !== socket || System.currentTimeMillis() - repo.lastMessageAt <= 70000L)
        EventLog.enqueue(NetEventType.Socket, FailureReason.Timeout, repo.route, null, "nothing from the Mac for 70s: the socket is dead", null)
        // The socket is closed before the failure is handled, so the dead socket is shut down
        // before any reconnect.
        socket.close()
        AgentSessionRepository.handleConnectionFailure(repo, ApiException(ConnectionErrorKind.Unreachable))
        return Unit
    }

    /**
     * The target size comes from intArg. Any failure from the source or the decoder gives null
     * instead of an exception.
     */
    private suspend fun decodeBitmap(): Any? {
        val context = secondArg as Context
        val uri = thirdArg as Uri
        val maxSize = intArg
        return runCatching {
            val source = ImageDecoder.createSource(context.contentResolver, uri)
            val bitmap: Bitmap = ImageDecoder.decodeBitmap(source, TargetSizeListener(maxSize))
            bitmap.asImageBitmap()
        }.getOrNull()
    }

    /**
     * snapshotFlow re-runs the reader and emits a new value whenever a snapshot state it read
     * changes. Each value is handed to the collector built from the receiver and the slots.
     */
    private suspend fun collectSnapshots(receiver: Any?): Any? {
        val source = secondArg
        snapshotFlow(SnapshotReader(1, source) as () -> Any?)
            .collect(StateCollector(receiver, source, thirdArg, 0))
        return Unit
    }

    /**
     * Animates the offset back to 0 and calls the update block on each frame.
     */
    private suspend fun setFlagAfterCall(): Any? {
        val state = firstArg as DragState
        try {
            state.offset.animateTo(
                0.0f,
                secondArg as AnimationSpec<Float>,
                block = OffsetUpdate(thirdArg, state, 1) as Animatable<Float, AnimationVector1D>.() -> Unit,
            )
            // The settled flag is set only when the animation finishes normally; if the animation
            // is cancelled or throws, this line is skipped.
            state.settled.value = true
        } finally {
            // Dragging is cleared on every path, including cancellation.
            state.setDragging(false)
        }
        return Unit
    }

    /**
     * The copy runs on Dispatchers.IO and reports a Boolean. The result is delivered back on the
     * caller's context.
     */
    private suspend fun importFile(): Any? {
        val file = thirdArg as File
        val uri = secondArg as Uri
        val sink = firstArg as ImportSink
        val copied = withContext(
            Dispatchers.IO,
            CopyFileTask(sink, uri, file, null, 1) as suspend CoroutineScope.() -> Boolean,
        )
        val result: ImportResult = if (copied) {
            // The MIME type comes from the local file's name, not from the source Uri.
            ImportedFile(uri, MimeTypes.forFileName(file.name, null))
        } else {
            ImportFailed
        }
        sink.deliver(result)
        return Unit
    }

    /**
     * The state's scrolling flag stays true for exactly as long as the block runs. The finally
     * block clears it on failure and on cancellation too.
     */
    private suspend fun runScrollBlock(receiver: Any?): Any? {
        val scrolling = (secondArg as sa0).d
        scrolling.value = true
        try {
            (thirdArg as suspend Any?.() -> Unit).invoke(receiver)
        } finally {
            scrolling.value = false
        }
        return Unit
    }

    private suspend fun scrollWithPriority(): Any? {
        val state = firstArg as sa0
        // Wraps the third slot's block in a case 7 instance, so that the scrolling flag is set
        // around it, and then runs it inside coroutineScope.
        val block = MultiStepCoroutine(7, null, state, thirdArg)
        coroutineScope(z4(secondArg as wu1, state.c, block, state.b, null) as suspend CoroutineScope.() -> Unit)
        return Unit
    }

    private suspend fun resolveRoute(): Any? {
        return ConnectionManager.resolve(
            firstArg as ConnectionManager,
            secondArg as RouteTarget,
            thirdArg as String,
        )
    }

    private suspend fun collectChannelFlow(scope: CoroutineScope): Any? {
        val collector = secondArg as FlowCollector<Any?>
        val flow = thirdArg as gy
        val capacity = if (flow.g == -3) -2 else flow.g
        val channel = Channel<Any?>(capacity, flow.h)
        val producer = lb2(scope.newCoroutineContext(flow.f), channel)
        producer.r0(CoroutineStart.ATOMIC, producer, fy(flow, null, 0))
        q91.t(collector, producer, true)
        return Unit
    }

    private suspend fun collectInto(scope: CoroutineScope): Any? {
        (secondArg as to0).d(scope, thirdArg as FlowCollector<Any?>)
        return Unit
    }

    private suspend fun cancelAfterDelay(): Any? {
        // Waits half a second before acting on the target and the optional controller.
        delay(500L)
        val target = secondArg as gq0
        val controller = thirdArg as tx2?
        try {
            gq0.a(target)
            (controller as ib0?)?.b()
        } catch (e: Throwable) {
            // failures here are ignored
        }
        return Unit
    }

    private suspend fun bringIntoView(): Any? {
        // Returns at once when there is no rectangle, or when the Z0 check on it holds. Otherwise
        // it suspends until the responder's queue resumes or cancels this request.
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
                // If the caller is cancelled, the request is removed from the queue (see e).
                cont.invokeOnCancellation(e(17, requests, request) as (Throwable?) -> Unit)
                var inserted = false
                // newest requests sit at the end; find where this one nests
                for (i in (0 until queue.h).reversed()) {
                    val otherRect = (queue.f[i] as n60).a.a() as tf2? ?: continue
                    // When f gives back the request's own rectangle, the request is placed just
                    // after that entry and the search stops.
                    val overlap = requestRect.f(otherRect)
                    if (overlap == requestRect) {
                        queue.a(i + 1, request)
                        inserted = true
                        break
                    }
                    // When f gives neither rectangle, the cause is passed to the continuation of
                    // each request from the newest down to index i.
                    if (overlap != otherRect) {
                        val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                        for (index in queue.h - 1 downTo i) {
                            (queue.f[index] as n60).b.q(cause)
                        }
                    }
                }
                if (!inserted) {
                    // A request that nests in no queued request goes to the front of the queue.
                    queue.a(0, request)
                }
                // Starts a run with no delay only when none is already going, so repeated requests
                // share one run.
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

    /**
     * Starts after 0.8 s and polls once a second. A refresh is launched only while the link is not
     * open, session s-hypernova has no working run, and the status is Busy.
     */
    private suspend fun pollBusySession(scope: CoroutineScope): Any? {
        val viewModel = thirdArg as AppViewModel
        val jobs = viewModel.jobs
        delay(800L)
        while (scope.isActive) {
            if (!viewModel.connection().isOpen()) {
                val session = viewModel.findSession("s-hypernova")
                if (session?.activeRun == null && viewModel.status == AgentStatus.Busy) {
                    // The refresh is launched in the view model's scope, so it does not end with
                    // this loop.
                    val job = viewModel.scope.launch(
                        block = RefreshTask(viewModel, null, 4) as suspend CoroutineScope.() -> Unit,
                    )
                    // The job is tracked under the session id while it runs and removed once it is
                    // joined.
                    jobs.getOrPut("s-hypernova") { ArrayList() }.add(job)
                    job.join()
                    jobs["s-hypernova"]?.remove(job)
                    // After a refresh the next check comes after 9 s instead of 1 s.
                    delay(9000L)
                    continue
                }
            }
            delay(1000L)
        }
        return Unit
    }

    private suspend fun sendDiscovery(): Any? {
        val channel = secondArg as SendChannel<Any?>
        val manager = thirdArg as ConnectionManager
        // Discovers by the configured computer id. send then suspends until the channel takes the
        // result.
        val found = ConnectionManager.discover(manager, manager.config.macId)
        channel.send(found)
        return Unit
    }

    private suspend fun recheckRoute(scope: CoroutineScope): Any? {
        val manager = thirdArg as ConnectionManager
        val link = manager.link
        val backoff = Backoff()
        backoff.attempt = 1
        // The first re-check is allowed two minutes after start, since min(1800000, 120000) is
        // 120000 ms.
        backoff.nextAt = min(1800000L, 120000L) + SystemClock.elapsedRealtime()
        // Wakes every 30 s and skips the tick while the route is Local.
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
            // The computer's addresses are its last reported hosts followed by the configured
            // ones; no report gives an empty list.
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
            // Only after the state is recorded does the backoff deadline decide whether this tick
            // probes.
            if (now < backoff.nextAt) {
                continue
            }
            val attempt = backoff.attempt
            backoff.attempt = attempt + 1
            // On the computer's subnet the wait doubles from 30 s up to 120 s: attempt 0 gives 30
            // s, 1 gives 60 s, 2 and later give 120 s. Elsewhere it runs 120 s, 240 s, 480 s, 960
            // s, then 1800 s from attempt 4 on, since 1920 s is capped.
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
            // Skips the probe when the route is Local. It also skips when a non-Wi-Fi network has
            // no peers, or the computer's hosts share no subnet with the peers found, unless the
            // route is Remote, remote use is allowed, and a remote URL exists.
            if (link.route == Route.Local ||
                (networkType != NetworkType.Wifi && noPeers ||
                    Subnets.common(listOf(link.macHost) + hosts, found).isEmpty()) &&
                (link.route != Route.Remote || !remoteAllowed || link.remote == null)
            ) {
                continue
            }
            val reason = if (sameSubnet) "looking for Local again (same subnet as the Mac)" else "periodic re-check"
            // No re-check is started while the manager is already switching routes.
            if (!manager.switching) {
                manager.recheck(reason)
            }
        }
        return Unit
    }
}

/**
 * Asks the paired computer to forget this phone (DELETE /v1/devices/me); the result tells whether it did. The
 * phone's own pairing store is cleared by MainViewModel.forgetDevice.
 */
/** The pairing screen's model (case 17) is the app's MainViewModel: the code it expects is pairRequest. */
private typealias PairingViewModel = MainViewModel

/**
 * The expected code is the pairRequest state, cast so that case 17 can clear it to null.
 */
private val MainViewModel.expectedCode: MutableState<Any?> get() = pairRequest as MutableState<Any?>

/** Case 17's reset is the phone's own forgetting of the computer. */
private fun MainViewModel.reset() = forgetDevice()

/** Told whether the computer forgot the phone (case 17). */
private typealias CompletionCallback = (Boolean) -> Unit

/**
 * Hands the success flag straight to the callback.
 */
private fun CompletionCallback.complete(succeeded: Boolean) = invoke(succeeded)

/** A scroll (cases 7 and 8) runs on the state itself, under its mutator, with its scrolling flag set. */
private val sa0.b: sa0 get() = this
/**
 * The mutator that case 8 runs its scroll under.
 */
private val sa0.c: Mutator get() = mutator
/**
 * The flag that case 7 sets for the length of a scroll.
 */
private val sa0.d get() = scrolling

/** Case 27 shows the keyboard through the soft keyboard's controller. */
private fun ib0.b() = show()

/** The ambient clock (case 2) is not started while the user asks for reduced motion. */
private val OnceFlag.isSet: Boolean get() = reduced

/** The pairing is no longer busy: the connecting status it showed is taken down (MainViewModel.connectTo set it). */
private fun MainViewModel.setBusy(busy: Boolean) {
    // Only clearing acts, and only on a connecting status; setBusy(true) and any other status
    // leave the status as it is.
    if (!busy && statusState.value is ConnectingStatus) setStatus(null)
}

/** Where a finished pairing goes: the app's navigator (Navigator.finish is the home screen). */
private val MainViewModel.navigation: Navigator get() = navigator

/**
 * Any exception from the DELETE becomes a failed Result instead of being thrown.
 */
suspend fun AgentSessionRepository.unpair(): Result<Unit> = runCatching { api.delete("/v1/devices/me"); Unit }

/**
 * The settings' files switch (AgentSessionRepository.setBrowseOutsideProjects): the computer is told whether its files
 * outside the project folders may be browsed (the call GlassesManager's bridge guards), then its report is fetched again
 * so that the switch shows the new value; a refusal comes back as a ResultFailure.
 */
suspend fun AgentSessionRepository.postBrowseOutsideProjects(browse: Boolean): Any? = try {
    // The switch is posted first and the connection reloaded second. A failure in either one
    // becomes a ResultFailure, while cancellation is rethrown.
    api.postJson("/v1/mac/files", org.json.JSONObject().put("browseOutsideProjects", browse))
    connect("the files switch")
    Unit
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ResultFailure(e)
}

/**
 * Case 5's responder is the scrolling node's RequestAnimator: its queue (x.a: h its size, f its slots, a an insert),
 * whether its run is going (A) and the run's start (a1); a request (n60) is a RequestSnapshot: its bounds (a), its
 * continuation (b, cancelled by q).
 */
private val vu.t: RequestAnimator get() = bringIntoView
/**
 * These one-line mappings give case 5 its short member names; each forwards to the named property
 * or call.
 */
private val RequestAnimator.x: PendingRequests get() = requests
private val PendingRequests.a: RequestList get() = requests
private val RequestList.h: Int get() = size
private val RequestList.f: Array<Any?> get() = elements
private fun RequestList.a(index: Int, request: Any?) = insert(index, request)
private val RequestAnimator.A: Boolean get() = running
private fun RequestAnimator.a1(delayMillis: Long) = launchRun(delayMillis)
private val n60.a: Provider2 get() = bounds
private fun Provider2.a(): Any? = invoke()
private val n60.b: ErrorHandler get() = continuation
private fun ErrorHandler.q(cause: Throwable) = isRecoverable(cause)

/** Case 5's cancellation handler (kind 17): a cancelled request leaves the queue. */
private fun e(kind: Int, requests: PendingRequests, request: n60): (Throwable?) -> Unit = { requests.requests.remove(request) }

/** Case 10, the demo's busy tour: its mode is the status, and its link is the demo's own, never open to a computer. */
private val AppViewModel.status: AgentStatus get() = busyState
/**
 * The link counts as open only in the Connected state.
 */
private fun Link.isOpen(): Boolean = state == ConnectionState.Connected
private fun AppViewModel.findSession(id: String): Session? = getSession(id)

/** A session's run goes on while it works. */
private val Session.activeRun: ActivityState? get() = state.takeIf { it == ActivityState.Working }

/**
 * Cases 19 and 21 on the RouteProber: its route table is the link (route the current one, macHost the Mac's last
 * local address, remote the base URL), its last scan the Mac's own report of its addresses, a re-check a probe round.
 */
private val RouteTable.route: Route get() = current
private val RouteTable.macHost: String? get() = lastLocalAddress
private val RouteTable.remote: String? get() = baseUrl
private val ConnectionManager.lastScan: HostEntry? get() = macInfo
private val HostEntry.hosts: List<String> get() = addresses
@Suppress("UNCHECKED_CAST")
private val Pairing.hosts: List<String> get() = lanAddresses as List<String>
/**
 * A re-check starts a probe round, with the reason passed through unchanged.
 */
private fun ConnectionManager.recheck(reason: String) {
    startRoute(reason)
}

/** Case 21's settings: the Remote route is on while the paired computer has a base URL. */
internal object RouteSettings {
    /**
     * Reads the current stored pairing, which may be null.
     */
    fun current(): Pairing? = ConnectionController.getConfig()
}

/**
 * A null pairing, or a blank or missing base URL, turns the Remote route off.
 */
private fun Pairing?.remoteEnabled(): Boolean = !this?.baseUrl.isNullOrBlank()
