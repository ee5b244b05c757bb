package unnamed

import android.content.Context
import android.os.PowerManager
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
// The repository as labels 9, 13 and 14 name it (ActionRunner3 9 and ActionLauncher hand in a ServiceRepository).
import unnamed.ServiceRepository as AppRepository
// The read-aloud player as label 1 names it (the voice settings' test chip, DeferredAction2 1).
import unnamed.SpeechRepository as SettingsChannel
// The automations store and the run as label 3 names them (a run card's Stop, ActionRunner3 mode 5).
import unnamed.AuthService as RemoteService
import unnamed.RunRecord as ItemRef
// Labels 7 and 9: the lazy list's state and its scroll (as RefreshSuspendLambda scrolls), the scroll's handler state
// (animated while enabled); label 10's job; label 12's lifecycle and its stage; a state of any value, as the labels cast.
import unnamed.RequestParams as ItemListState
import unnamed.ScrollActions as ListScroller
import unnamed.FlagState as ScrollOptions
import kotlinx.coroutines.Job
import unnamed.Lifecycle as ComponentLifecycle
import unnamed.LifecycleState as LifecycleStage
import unnamed.AnyObservableState as ObservableState
import androidx.lifecycle.repeatOnLifecycle
// Label 11: a text toolbar's node, whose hooks run around the request,
// and the host that shows the toolbar (TypedRecord's toolbar requester).
import unnamed.ToolbarNode as StepHooks
import unnamed.ToolbarHost as StepRunner

/**
 * label picks the branch in invoke; subject, target and payload are cast per branch, so each
 * constructor must fill the slots its label expects.
 */
class CoroutineTaskLambda : ContentLambda9 {
    val label: Int
    val subject: Any?
    val target: Any?
    val payload: Any?

    constructor(repository: AppRepository, state: ObservableState, onError: (String) -> Unit) {
        this.label = 14
        this.subject = repository
        this.payload = state
        this.target = onError
    }

    /**
     * Stores repository in target and listState in subject, the reverse of the first constructor;
     * branch 9 reads them that way.
     */
    constructor(repository: AppRepository?, listState: ItemListState, key: String) {
        this.label = 9
        this.target = repository
        this.subject = listState
        this.payload = key
    }

    constructor(target: Any?, payload: Any?, label: Int) {
        this.label = label
        this.subject = null
        this.target = target
        this.payload = payload
    }

    constructor(subject: Any?, target: Any?, payload: Any?, label: Int) {
        this.label = label
        this.subject = subject
        this.target = target
        this.payload = payload
    }

    /** The Java callers' form (a coroutine frame): subject, target, payload, the (unused) continuation, then the label. */
    constructor(subject: Any?, target: Any?, payload: Any?, continuation: Any?, label: Int) : this(subject, target, payload, label)

    /** TypedRecord's toolbar request (label 11): the node in target, the host in payload; the continuation is unused. */
    constructor(node: StepHooks, host: StepRunner?, continuation: kotlin.coroutines.Continuation<*>?, label: Int) :
        this(null, node, host, label)

    /** ActionLauncher's frame of label 14 (no label given): repository, state, onError, the (unused) continuation. */
    constructor(repository: Any?, state: Any?, onError: Any?, continuation: Any?) : this(repository, onError, state, 14)

    /** The launchers' entry (a Function2 of the receiver and the caller's continuation): runs the label on that continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (suspend { invoke(receiver) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        when (label) {
            8 -> {
                val scope = receiver as StateProducerScope
                val manager = target as PowerManager?
                // Re-checks the battery optimization exemption every two seconds.
                while (true) {
                    // A null manager is reported as exempt. The loop has no exit condition, so it
                    // runs until the delay throws.
                    scope.value = manager == null ||
                        manager.isIgnoringBatteryOptimizations((payload as Context).packageName)
                    Timers.delay(2000L)
                }
            }
            1 -> {
                // An exception without a message is reported as an empty string.
                val result = (subject as SettingsChannel).request(target as String, null, "settings:test")
                val onError = payload as (String) -> Unit
                result.exceptionOrNull()?.let { onError(it.message ?: "") }
            }
            2 -> {
                (target as SessionRunner).run(receiver as CoroutineScope, payload as RunConfig)
            }
            3 -> {
                val result = (subject as RemoteService).execute((target as ItemRef).id)
                val onError = payload as (String) -> Unit
                result.exceptionOrNull()?.let { onError(it.message ?: "") }
            }
            0 -> {
                val stream = FlowBuilders.snapshotOf(ItemListReader(subject as ItemListState, 4))
                stream.collect(ItemListCollector(target as ArrayList<Any?>, payload as ObservableState, 0))
            }
            4 -> {
                val session = payload as HandlerSession
                (target as EventFeed).subscribe(EventForwarder(22, receiver as CoroutineScope, session))
            }
            5 -> {
                val session = target as HandlerSession
                session.activeScope = receiver as CoroutineScope
                (payload as suspend (CoroutineScope) -> Unit)(session.output)
            }
            6 -> {
                val stream = FlowBuilders.snapshotOf(StateReader(target as ReadableState, 1))
                stream.collect(ScopedCollector(4, payload as ValueTarget, receiver as CoroutineScope))
            }
            7 -> {
                val index = ((payload as ObservableState).value as Number).toInt()
                ListScroller.scrollTo(subject as ItemListState, index, (target as ScrollOptions).enabled)
            }
            9 -> {
                val key = payload as String
                val pending = PendingTarget.current()
                // Nothing is revealed without both a pending target and a repository.
                if (pending == null || target == null) {
                    return
                }
                try {
                    ItemNavigator.reveal(subject as ItemListState, pending)
                } finally {
                    // Clears the pending key only if it still matches, so a newer key set
                    // meanwhile is kept.
                    if (PendingTarget.state.value == key) {
                        PendingTarget.state.value = null
                    }
                }
            }
            10 -> {
                val scope = receiver as CoroutineScope
                (target as Job).join()
                (payload as suspend (CoroutineScope) -> Unit)(scope)
            }
            11 -> {
                val hooks = target as StepHooks
                // after runs even when before or the step throws.
                try {
                    hooks.before?.invoke()
                    (payload as StepRunner).run(hooks)
                } finally {
                    hooks.after?.invoke()
                }
            }
            12 -> {
                val context = subject as Context
                val powerManager = context.getSystemService(PowerManager::class.java)
                // Without a PowerManager nothing is watched and the state keeps its value.
                if (powerManager != null) {
                    LifecycleLaunching.repeatOn(
                        target as ComponentLifecycle,
                        LifecycleStage.STARTED,
                        PowerStateWatcher(powerManager, context, payload as ObservableState, null)
                    )
                }
            }
            13 -> {
                val result = (subject as AppRepository).service().update(target as String)
                val onError = payload as (String) -> Unit
                result.exceptionOrNull()?.let { onError(it.message ?: "") }
            }
            else -> {
                val result = (subject as AppRepository).load(null)
                result.onSuccess { (payload as ObservableState).value = it }
                val onError = target as (String) -> Unit
                result.exceptionOrNull()?.let { onError(it.message ?: "") }
            }
        }
    }
}

/** Label 13's store: the repository's automations store, whose update(id) renews the automation (DispatchTask's webhook confirm). */
private fun AppRepository.service(): AutomationGateway = authService

/** Label 3's request: the run of that id is stopped on the computer. */
private suspend fun RemoteService.execute(runId: String): Result<Unit> = (this as AutomationGateway).stop(runId)

/**
 * Label 14's removal of the dictation key (the voice settings' "Remove key" confirm; DispatchTask 8 through
 * ActionLauncher hands in key = null). No file names a request for the key, so only the phone's state changes
 * (lead 17:28: local state only, no endpoint invented): the answer is the key left, none.
 */
private fun AppRepository.load(key: String?): Result<Any?> = Result.success(key)

/** Label 12's run of a block while the lifecycle is at least at the stage (repeatOnLifecycle). */
private object LifecycleLaunching {
    suspend fun repeatOn(lifecycle: ComponentLifecycle, stage: LifecycleStage, block: suspend (CoroutineScope) -> Unit) =
        lifecycle.repeatOnLifecycle(stage) { block(this) }
}

/** Label 8's pause between checks: the coroutine's own delay (the loop ends when it is cancelled). */
private object Timers {
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)
}
