package unnamed

import android.content.Context
import android.widget.Magnifier
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.withFrameMillis
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.pelritra.hypernova.HypernovaApp
import com.pelritra.hypernova.MainActivity
import com.pelritra.hypernova.ui.share.ShareActivity
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.drop
import unnamed.DefaultLocalProvider as IntentProbe
import unnamed.DefaultLocalProvider2 as StateProbe
import unnamed.HypernovaActionHandler as AppCallback
import unnamed.Pairing as ClientIdentity
import unnamed.MultiTaskContinuation as IoTask
import kotlinx.coroutines.CoroutineScope
import unnamed.PointerInputNode as s23
import unnamed.SuspendForms as uu2
import unnamed.TweenRunner as q11

/** uu2.O in the suspend form case 20 calls it by: kotlinx's coroutineScope over the block. */
private object SuspendForms {
    @Suppress("UNCHECKED_CAST")
    suspend fun O(block: Any?): Any? = coroutineScope(block as suspend CoroutineScope.() -> Any?)
}

suspend fun fetchUsageCase0(repository: ServiceRepository) =
    snapshotFlow(SnapshotReader(repository, 1)).first(SnapshotMatch(2, null, 1))

suspend fun checkUpdateCase1(
    context: Context,
) {
    val result = withContext(Dispatchers.IO, IoTask(context, null, 1) as suspend CoroutineScope.() -> Any?)
    // A failure comes back inside the Result rather than being thrown, so it is inspected here.
    val e = (result as Result<*>).exceptionOrNull()
    if (e != null) {
        val lp = e.message
        // A full disk is reported separately from other install failures.
        val kind = if (e is IOException && lp != null && lp.contains("ENOSPC", false))
            UpdateError.Storage
        else
            UpdateError.Install
        SelfUpdater.reportError(UpdateFailure(kind, e.message))
    }
}

suspend fun pollCase2(
    v: KeyEventJobHost,
) {
    val timeout = android.view.ViewConfiguration.getLongPressTimeout().toLong()
    delay(timeout)
    v.extraHandler?.invoke()
}

suspend fun tickCase3(
    h: RevisionCounter,
) {
    delay(1_000L)
    // The first increment lands one second after start. The loop never ends on its own and stops
    // only when the coroutine is cancelled.
    while (true) {
        h.intValue = h.intValue + 1
        delay(1_000L)
    }
}

suspend fun waitCase5(d: Job) = d.join()

suspend fun animateCase9(target: AnimationTarget) =
    q11.y(1.0f, rw0.m0(500, 2, ps1.a), ValueSink(15, target))

suspend fun launchCase12(
    app: HypernovaApp,
) {
    val flow = o71.A(snapshotFlow(StateProbe(21)))
    val transition = StateTransitionTask(10)
    @Suppress("UNCHECKED_CAST", "OPT_IN_USAGE")
    val transformed = flow.debounce(transition as (Any?) -> Long)
    val callback = AppCallback(6, app)
    coroutineScope { transformed.collect(callback) }
}

suspend fun importCase15(
    activity: MainActivity,
) {
    val flow = snapshotFlow(IntentProbe(4))
    val callback = AppCallback(7, activity)
    // The platform the activity was created under is skipped: only a change recreates it.
    flow.drop(1).collect(callback)
}

suspend fun shareCase18(
    activity: ShareActivity,
): Any? {
    val applicationContext = activity.applicationContext
    // At most the first 10 shared items are handed to the IO task.
    val list = activity.shareState.items.take(10)
    return withContext(Dispatchers.IO, IoTask(applicationContext, list, null, 15) as suspend CoroutineScope.() -> Any?)
}

/** The node's handler under the name case 19 reads (NodeCoroutine, the same block, calls it handler). */
private val s23.v: PointerInputEventHandler
    get() = handler

suspend fun pointerCase19(node: s23) {
    val v: PointerInputEventHandler = node.v
    with(v) { node.invoke() }
}

suspend fun sessionCase20(
    p: ChatRepository,
) {
    uu2.O(IoTask(p, null, 3))
}

/** ActionTask kind 4's block (the first commit's Action2, a Mapper2) is a suspend block of no arguments: run() calls it. */
@Suppress("UNCHECKED_CAST")
private suspend fun Mapper2.run(): Any? = (this as suspend () -> Any?)()

suspend fun syncCase21(action: Mapper2) = action.run()

suspend fun usageCase23(
    x: ClientIdentity,
) {
    try {
        val client = ApiClient(x.baseUrl, x.token, null)
        ApiClient.postWithEmptyBody(client, "/v1/usage/refresh")
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        return
    }
}

suspend fun widgetCase24(d: Job) = d.join()

suspend fun refreshCase25(
    m: ResultFinisher,
) {
    try {
        val last = WidgetManager.lastState
        val current = WidgetManager.readState()
        // When both the remembered and the freshly read state are Live, only the timestamp is
        // touched and no update is pushed.
        if (last != null && last.connection == ConnectionState2.Live && current?.connection == ConnectionState2.Live) {
            WidgetManager.touch(last, System.currentTimeMillis())
            m.invoke()
        } else {
            // Any pending state is dropped and an in-flight refresh job is cancelled before the
            // forced update, so an older job cannot overwrite it.
            WidgetManager.pendingState = null
            WidgetManager.updateJob?.cancel()
            WidgetManager.update(current, true)
            m.invoke()
        }
    } catch (e: Throwable) {
        m.invoke()
        throw e
    }
}

/**
 * The coroutine block that runs one of the cases above on its target: callers hand
 * `HypernovaCoroutine(target, null, case)` (also named ContextTask) to LaunchHelpers.launch, which
 * starts it as a suspend block on the scope. Only the kinds that some file constructs are listed (19 is built as
 * NodeCoroutine); the case functions of the others wait in HypernovaCoroutine.2.kt.
 */
open class HypernovaCoroutine(@JvmField val target: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend fun run(): Any? = when (kind) {
        2 -> pollCase2(target as KeyEventJobHost)
        3 -> tickCase3(target as RevisionCounter)
        9 -> animateCase9(target as AnimationTarget)
        12 -> launchCase12(target as HypernovaApp)
        15 -> importCase15(target as MainActivity)
        19 -> pointerCase19(target as s23)
        21 -> syncCase21(target as Mapper2)
        23 -> usageCase23(target as ClientIdentity)
        else -> refreshCase25(target as ResultFinisher)
    }
}

/** The name HypernovaApp (case 12) and MainActivity (case 15) give the same block. */
class ContextTask(target: Any?, completion: Continuation<Any?>?, kind: Int) : HypernovaCoroutine(target, completion, kind)
