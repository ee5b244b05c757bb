package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

// What AccountRefresher (the home's return to its sessions list) reads and waits on.

/**
 * SuspendAction as a Kotlin class implements it with the caller's frame given (Kotlin reads the Java interface's
 * invoke(value, continuation) as a suspend function): AccountRefresher's.
 */
interface SuspendFrameAction {
    fun invoke(o1: Any?, o2: Continuation<*>): Any?
}

/** The keys of the home list's rows, in their order (PairedPanel: the account's row, then the projects and sessions). */
typealias SessionsConfig = List<Any?>

/** The home list's rows taken away by the user, by key ("account": the account's row), while the app runs. */
object AccountCache {
    @JvmField
    val state = MutableState<Map<Any?, Any?>>(emptyMap())

    fun current(): Map<Any?, Any?> = state.value
}

object SessionRefresh {
    /** Whether the computer was silent too long for its state to hold: 30 s, the bound MainViewModel.setForeground reconnects on. */
    fun isStale(lastUpdated: Long, now: Long): Boolean = now - lastUpdated > 30_000L

    /** The row the list goes to: the account's row where the list holds one, else the top. */
    fun targetIndex(rows: SessionsConfig, repository: ServiceRepository): Int = rows.indexOf("account").coerceAtLeast(0)
}

object SnapshotFlows {
    /** The probe's value now, and again each time a state it read changes (a ScrollStateProbe, CollectFlowJob's ScrollThresholdProbe). */
    fun <T> observe(probe: () -> T): Flow<T> = snapshotFlow(probe)
}

/** What a list shows, as a snapshot flow reads it: kind 1 whether it has been measured, 2 how many rows it was measured with (-1: none yet). */
class ScrollStateProbe(private val list: RequestParams, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = if (kind == 1) list.measuredRows.value >= 0 else list.measuredRows.value
}

/** The flow's true values (kind 0). */
class FlowFilter(flow: Flow<Any?>, kind: Int) : Flow<Any?> by flow.filter({ kind != 0 || it == true })

/** Whether a list measured with count rows can take the jump to target: it holds that row, or no row at all. */
class ScrollTargetAction(private val target: Int, completion: Continuation<*>?) : (Any?) -> Boolean {
    override fun invoke(count: Any?): Boolean = (count as Int) > target || count == 0
}

/** The waits of AccountRefresher, called with its frame: each returns its result, or COROUTINE_SUSPENDED and resumes the frame later. */
object FlowOps {
    fun awaitFirst(flow: Flow<Any?>, frame: Continuation<*>): Any? = suspended(frame) { flow.first() }

    /** Collects the flow until action takes one of its values. */
    fun collectLatest(flow: Flow<Any?>, action: ScrollTargetAction, frame: Continuation<*>): Any? = suspended(frame) { flow.first { action(it) } }
}

/** The list's jump to a row (its suspend scrollToItem), called with AccountRefresher's frame. */
fun RequestParams.scrollToItem(index: Int, scrollOffset: Int, frame: Continuation<*>): Any? = suspended(frame) { scrollToItem(index, scrollOffset) }

@Suppress("UNCHECKED_CAST")
internal fun suspended(frame: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(frame as Continuation<Any?>)

/** AccountRefresher.refresh's frame: where it stopped (label) and the locals it keeps over a wait. */
class RefreshContinuation(private val owner: AccountRefresher, completion: Continuation<*>) :
    BaseContinuationImpl(@Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>)) {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField var flag = false
    @JvmField var reset = 0
    @JvmField var target = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.refresh(false, this)
    }
}
