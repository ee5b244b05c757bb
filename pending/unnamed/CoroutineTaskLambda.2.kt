package unnamed

import android.content.Context
import android.os.PowerManager
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
// The repository as labels 9, 13 and 14 name it (ActionRunner3 9 and ActionLauncher hand in a ServiceRepository).
import unnamed.ServiceRepository as AppRepository

/*
 * CoroutineTaskLambda2: the first commit's labels 0, 2, 4-7 and 9-12 of CoroutineTaskLambda.kt, moved out unchanged (lead
 * decisions 12:03 and 19:38), with the second constructor's label 9 form that builds one of them. No file builds
 * labels 0, 2, 4-7, 9, 10 and 12, and they stand on names that exist nowhere else (ItemListState, FlowBuilders,
 * ItemListReader/Collector, SessionRunner, RunConfig, HandlerSession, EventForwarder, Output/InputScope,
 * StateReader, ReadableState, ScopedCollector, ValueTarget, ListScroller, ScrollOptions, PendingTarget, ItemNavigator,
 * TaskHandle, LifecycleLaunching, ComponentLifecycle, LifecycleStage, PowerStateWatcher). Label 3 (a run card's Stop,
 * ActionRunner3 mode 5) is back in CoroutineTaskLambda.kt. Label 11 is built only by
 * TypedRecord's toolbar requester (the carried text toolbar: ToolbarNode, ToolbarHost, ToolbarLocals and StepHooks
 * exist nowhere; the 16:00 text field leaves the toolbar out), whose line stays as written.
 */
class CoroutineTaskLambda2 {
    val label: Int
    val subject: Any?
    val target: Any?
    val payload: Any?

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

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        when (label) {
            0 -> {
                val stream = FlowBuilders.snapshotOf(ItemListReader(subject as ItemListState, 4))
                stream.collect(ItemListCollector(target as ArrayList<Any?>, payload as ObservableState, 0))
            }
            2 -> {
                (target as SessionRunner).run(receiver as CoroutineScope, payload as RunConfig)
            }
            4 -> {
                val session = payload as HandlerSession
                (target as EventSource).subscribe(EventForwarder(22, receiver as OutputScope, session))
            }
            5 -> {
                val session = target as HandlerSession
                session.activeScope = receiver as InputScope
                (payload as suspend (OutputScope) -> Unit)(session.output)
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
                (target as TaskHandle).join()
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
        }
    }
}
