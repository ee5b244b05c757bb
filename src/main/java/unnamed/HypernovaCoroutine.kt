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
import kotlinx.coroutines.flow.drop
import unnamed.DefaultLocalProvider as IntentProbe
import unnamed.DefaultLocalProvider2 as StateProbe
import unnamed.HypernovaActionHandler as AppCallback
import unnamed.MultiStepCoroutine as CollectBlock
import unnamed.Pairing as ClientIdentity
import unnamed.MultiTaskContinuation as IoTask
import kotlinx.coroutines.CoroutineScope
import unnamed.PointerInputNode as s23
import unnamed.SuspendForms as uu2
import unnamed.TweenRunner as q11
import kotlinx.coroutines.flow.Flow
import unnamed.AnimationState as td
import unnamed.ChannelReceive as qv
import unnamed.MagnifierNode as co1
import unnamed.SelectionNode as cq2
import unnamed.SuspendBlockList as ItemList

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

/** Case 4's source: the state's values, each time a write to it is flushed. */
private val MutableState<*>.source: Flow<Any?>
    get() = snapshotFlow { value }

suspend fun handleCase4(sessions: MutableState<*>) {
    val first = yf2()
    val second = yf2()
    val third = yf2()
    sessions.source.collect(HiddenSessionsCollector(first, second, third, sessions, 2))
}

suspend fun waitCase5(d: Job) = d.join()

suspend fun pollCase6(
    change: ParseFailureTicker,
) {
    delay(450)
    // The first step comes after 450 ms, then one step every 333 ms until the index reaches
    // items.size. The index still advances while suppressed; only the state write is skipped.
    while (change.index < change.items.size) {
        change.index = change.index + 1
        if (!change.suppressed) {
            change.state.value = ParseFailures(change.primaryText(), change.secondaryText())
        }
        delay(333)
    }
}

suspend fun clearCase7(session: SessionState) = j7.p(session, null)

suspend fun runCase8(
    list: ItemList,
) = list.run()

suspend fun animateCase9(target: AnimationTarget) =
    q11.y(1.0f, rw0.m0(500, 2, ps1.a), ValueSink(15, target))

suspend fun drainCase10(progress: ProgressState) {
    bz0.O()
    progress.refresh()
}

suspend fun errorCase11(target: FrameTarget) = withFrameNanos(FrameTick(7, target))

suspend fun launchCase12(
    app: HypernovaApp,
) {
    val flow = o71.A(snapshotFlow(StateProbe(21)))
    val transition = StateTransitionTask(10)
    val transformed = to0(transition, flow, null)
    val callback = AppCallback(6, app)
    coroutineScope(CollectBlock(transformed, callback, null, 12))
}

/**
 * A MultiStepCoroutine run in a scope of its own until its body ends (launchCase12's collection, its case 12): its own
 * invoke, handed the scope as Any? (SuspendBlock's invoke for a CoroutineScope would run the empty body of its base).
 */
private suspend fun coroutineScope(block: CollectBlock): Any? = coroutineScope { block.invoke(this as Any?) }

suspend fun sliderCase13(
    builder: SliderAnimation,
) {
    val animatable = builder.animation as td
    q11.B(animatable, 0.0f, rw0.h0(400.0f, 1, 0.5f), true, null)
}

/** Case 14's frame callback (FrameTick kind 17: the frame's time handed back). */
private fun n81(kind: Int) = FrameTick(kind)

// Waits for a draw signal, then refreshes the magnifier on the next frame.
suspend fun magnifierCase14(node: co1) {
    // This loop only exits through cancellation.
    while (true) {
        node.D?.let { qv.F(it) }
        if (node.y != null) {
            withFrameMillis(n81(17))
            node.y?.let { (it.g as Magnifier).update() }
        }
    }
}

suspend fun importCase15(
    activity: MainActivity,
) {
    val flow = snapshotFlow(IntentProbe(4))
    val callback = AppCallback(7, activity)
    // The platform the activity was created under is skipped: only a change recreates it.
    flow.drop(1).collect(callback)
}

suspend fun loadCase16(
    session: QueuedSession,
): Any? {
    val channel = session.channel
    return uu2.O(ChannelDrain(channel, null, 2))
}

suspend fun selectionCase17(node: cq2) {
    val selection = node.d()
    if (selection != null) {
        val text = selection.f as ee
        val range = (selection.g as t73).a
        node.w?.c(text, range)
    }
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

/** Case 22's last value seen (a captured object). */
private fun gu1() = kotlin.jvm.internal.Ref.ObjectRef<Any?>()

suspend fun gateCase22(gate: GateModel) {
    val seen = gu1()
    gate.state.collect(GateCollector(3, seen, gate))
}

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
 * starts it as a suspend block on the scope (19 is built as NodeCoroutine).
 */
open class HypernovaCoroutine(@JvmField val target: Any?, completion: Continuation<Any?>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?>, ContentLambda9 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend fun run(): Any? = when (kind) {
        0 -> fetchUsageCase0(target as ServiceRepository)
        1 -> checkUpdateCase1(target as Context)
        2 -> pollCase2(target as KeyEventJobHost)
        3 -> tickCase3(target as RevisionCounter)
        4 -> handleCase4(target as MutableState<*>)
        5 -> waitCase5(target as Job)
        6 -> pollCase6(target as ParseFailureTicker)
        7 -> clearCase7(target as SessionState)
        8 -> runCase8(target as ItemList)
        9 -> animateCase9(target as AnimationTarget)
        10 -> drainCase10(target as ProgressState)
        11 -> errorCase11(target as FrameTarget)
        12 -> launchCase12(target as HypernovaApp)
        13 -> sliderCase13(target as SliderAnimation)
        14 -> magnifierCase14(target as co1)
        15 -> importCase15(target as MainActivity)
        16 -> loadCase16(target as QueuedSession)
        17 -> selectionCase17(target as cq2)
        18 -> shareCase18(target as ShareActivity)
        19 -> pointerCase19(target as s23)
        20 -> sessionCase20(target as ChatRepository)
        21 -> syncCase21(target as Mapper2)
        22 -> gateCase22(target as GateModel)
        23 -> usageCase23(target as ClientIdentity)
        24 -> widgetCase24(target as Job)
        else -> refreshCase25(target as ResultFinisher)
    }
}

/** The name HypernovaApp (case 12) and MainActivity (case 15) give the same block. */
class ContextTask(target: Any?, completion: Continuation<Any?>?, kind: Int) : HypernovaCoroutine(target, completion, kind)
