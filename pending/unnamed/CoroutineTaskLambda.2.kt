package unnamed

import android.content.Context
import android.os.PowerManager
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * CoroutineTaskLambda2: the first commit's labels 0, 4 and 11 of CoroutineTaskLambda.kt, moved out unchanged (lead
 * decisions 12:03 and 19:38). No file builds labels 0 and 4 (ItemListReader/Collector, EventForwarder, EventSource.subscribe (the build's EventSource is an enum)).
 * Label 11 is built only by TypedRecord's toolbar requester (the carried text toolbar: StepHooks), a second copy of the
 * build's text toolbar (the floating action mode of ActionModeCoroutine 0). Labels 2 (SessionRunner and RunConfig written), 3, 5 (HandlerSession written), 6 (FlowBuilders, StateReader, ScopedCollector, ValueTarget written), 7, 9, 10 and
 * 12 are back in CoroutineTaskLambda.kt.
 */
class CoroutineTaskLambda2 {
    val label: Int
    val subject: Any?
    val target: Any?
    val payload: Any?

    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        when (label) {
            0 -> {
                val stream = FlowBuilders.snapshotOf(ItemListReader(subject as ItemListState, 4))
                stream.collect(ItemListCollector(target as ArrayList<Any?>, payload as ObservableState, 0))
            }
            4 -> {
                val session = payload as HandlerSession
                (target as EventSource).subscribe(EventForwarder(22, receiver as OutputScope, session))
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
        }
    }
}
